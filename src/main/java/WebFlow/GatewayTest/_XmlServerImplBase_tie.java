/*
 * Puts every XmlServer operation behind one object that holds no logic of its own: each call is
 * forwarded unchanged to a single delegate, and its result or exception is passed back. The
 * delegate is given at construction and can be swapped later. Operations that XmlServerOperations
 * declares are called on the delegate directly. Listener, bean-context and identity operations are
 * reached by casting the delegate to one of three other operation interfaces, so a delegate must
 * implement all of them to answer every call.
 */
package WebFlow.GatewayTest;

import WebFlow.BeanContextChildOperations;
import WebFlow.BeanContextServiceRevokedListenerOperations;
import WebFlow.BeanContextServicesListenerOperations;
import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceRevokedEvent;
import WebFlow.event.PropertyVetoException;

public class _XmlServerImplBase_tie
    extends _XmlServerImplBase {
    // Constructors
  public _XmlServerImplBase_tie(final XmlServerOperations delegate)
  {
    // The delegate is stored without a null check; a null delegate only fails later, with a
    // NullPointerException on the first forwarded call.
    delegate_ = delegate;
  }

  // Operations

  public boolean IsChildProxy()
  {
    // This cast is checked at run time. If the delegate does not implement
    // BeanContextChildOperations, this and every other method cast the same way throw
    // ClassCastException, while the directly forwarded XmlServer calls still work.
    return ((BeanContextChildOperations)delegate_).IsChildProxy();
  }

  public XmlServerOperations _delegate()
  {
    return delegate_;
  }

  /**
   * Replacing the delegate affects only calls made after this; the old delegate is not notified or
   * released here.
   */
  public void _delegate(XmlServerOperations delegate)
  {
    delegate_ = delegate;
  }

  public void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
    ((BeanContextChildOperations)delegate_).addPropertyChangeListener(
        propertyName, listener);
  }

  public void addVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
    ((BeanContextChildOperations)delegate_).addVetoableChangeListener(
        propertyName, listener);
  }

  public void changeImpl(String object_id)
  {
    ((BeanContextChildOperations)delegate_).changeImpl(object_id);
  }

  public void destroy()
  {
    ((BeanContextChildOperations)delegate_).destroy();
  }

  public org.omg.CORBA.Object getBeanContext()
  {
    return ((BeanContextChildOperations)delegate_).getBeanContext();
  }

  public org.omg.CORBA.Object getBeanContextChildPeer()
  {
    return ((BeanContextChildOperations)delegate_).getBeanContextChildPeer();
  }

  public void getCmdLine(String hostname, String ServerURI)
  {
    // No cast is needed because getCmdLine is declared on XmlServerOperations itself, the
    // delegate's static type.
    delegate_.getCmdLine(hostname, ServerURI);
  }

  public String getInstallRSL(String hostname)
  {
    return delegate_.getInstallRSL(hostname);
  }

  public String[] getInstalledHosts()
  {
    return delegate_.getInstalledHosts();
  }

  public org.omg.CORBA.Object getMyProxy()
  {
    return ((BeanContextChildOperations)delegate_).getMyProxy();
  }

  public String getObjectID()
  {
    return ((BeanContextChildOperations)delegate_).getObjectID();
  }

  public String getRSL(String hostname)
  {
    return delegate_.getRSL(hostname);
  }

  public boolean instantiateParser(String applicationXmlName)
  {
    return delegate_.instantiateParser(applicationXmlName);
  }

  public boolean isApplicationInstallable(String hostname)
  {
    return delegate_.isApplicationInstallable(hostname);
  }

  public boolean isApplicationInstalled(String hostname)
  {
    return delegate_.isApplicationInstalled(hostname);
  }

  public boolean isWFServer()
  {
    return ((BeanContextChildOperations)delegate_).isWFServer();
  }

  public void printXML()
  {
    delegate_.printXML();
  }

  public org.omg.CORBA.Object[] pull()
  {
    return ((BeanContextChildOperations)delegate_).pull();
  }

  public void removeMyself()
  {
    ((BeanContextChildOperations)delegate_).removeMyself();
  }

  public void removePropertyChangeListener(
    String propertyName,
    org.omg.CORBA.Object listener)
  {
    ((BeanContextChildOperations)delegate_).removePropertyChangeListener(
        propertyName, listener);
  }

  public void removeVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
    ((BeanContextChildOperations)delegate_).removeVetoableChangeListener(
        propertyName, listener);
  }

  /**
   * Service-available events go through BeanContextServicesListenerOperations, a different
   * interface from the child operations, so the delegate needs that interface too. An
   * IllegalArgumentException from the delegate reaches the caller unchanged.
   */
  public void serviceAvailable(BeanContextServiceAvailableEvent bcae)
      throws WebFlow.IllegalArgumentException
  {
    ((BeanContextServicesListenerOperations)delegate_).serviceAvailable(bcae);
  }

  /**
   * Revocations use a third interface, BeanContextServiceRevokedListenerOperations, which is
   * separate from the one serviceAvailable casts to.
   */
  public void serviceRevoked(BeanContextServiceRevokedEvent bcsre)
      throws WebFlow.IllegalArgumentException
  {
    ((BeanContextServiceRevokedListenerOperations)delegate_).serviceRevoked(
        bcsre);
  }

  public void setApplicationInstalled(String hostname)
  {
    delegate_.setApplicationInstalled(hostname);
  }

  public void setAsServer()
  {
    ((BeanContextChildOperations)delegate_).setAsServer();
  }

  /**
   * A PropertyVetoException thrown by the delegate is not caught here, so a vetoed context change
   * reaches the caller as is.
   */
  public void setBeanContext(org.omg.CORBA.Object bc)
      throws PropertyVetoException
  {
    ((BeanContextChildOperations)delegate_).setBeanContext(bc);
  }

  public void setBeanContextChildPeer(org.omg.CORBA.Object object_bccp)
      throws WebFlow.NullPointerException
  {
    ((BeanContextChildOperations)delegate_).setBeanContextChildPeer(
        object_bccp);
  }

  public void setMyProxy(org.omg.CORBA.Object myProxy)
  {
    ((BeanContextChildOperations)delegate_).setMyProxy(myProxy);
  }

  public void setObjectID(String object_id)
  {
    ((BeanContextChildOperations)delegate_).setObjectID(object_id);
  }

  public void test()
  {
    delegate_.test();
  }

  public void testDOM()
  {
    // The last operation, forwarded without a cast like the other XmlServer-specific calls.
    delegate_.testDOM();
  }

  // Data Members

  private XmlServerOperations delegate_;
}

// End of file.
