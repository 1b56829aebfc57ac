/*
 * Declares what a bean context child offers remotely: listeners registered per property name,
 * links to its bean context, peer and proxy, an object ID, a server flag, a pull of the objects it
 * holds, and removal.
 */
package WebFlow;

import WebFlow.event.PropertyVetoException;

public interface BeanContextChildOperations {
	public boolean IsChildProxy();
	public void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object listener);
	public void addVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener);
	public void changeImpl(String object_id);
	public void destroy();
	public org.omg.CORBA.Object getBeanContext();
	public org.omg.CORBA.Object getBeanContextChildPeer();
	public org.omg.CORBA.Object getMyProxy();
	public String getObjectID();
	public boolean isWFServer();
	public org.omg.CORBA.Object[] pull();
	public void removeMyself();
	public void removePropertyChangeListener(String propertyName, org.omg.CORBA.Object listener);
	public void removeVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener);
	public void setAsServer();
	public void setBeanContext(org.omg.CORBA.Object bc) throws PropertyVetoException;
	/**
	 * NullPointerException resolves to WebFlow's user exception, because a same-package type takes
	 * precedence over java.lang.
	 */
	public void setBeanContextChildPeer(org.omg.CORBA.Object object_bccp) throws NullPointerException;
	public void setMyProxy(org.omg.CORBA.Object myProxy);
	public void setObjectID(String object_id);
};
