/*
 * Loads one application descriptor and answers remote questions about it: which host elements
 * exist, which are marked installed, and the resource strings and command line built from a host's
 * directory plus the document-wide executable and arguments. Every host query goes through hosts()
 * and host(), so all give empty or false answers while no document is loaded. The same object
 * keeps the bean context child state: context, peer and proxy references, listener lists per
 * property, and service providers in arrival order. getCmdLine hands its command to the submit
 * listeners through firePropertyChange, naming myProxy as the source.
 */
package WebFlow.GatewayTest;

import WebFlow.BeanContextChildOperations;
import WebFlow.BeanContextServiceRevokedListenerOperations;
import WebFlow.BeanContextServicesListenerOperations;
import WebFlow.WebFlowContextHelper;
import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceRevokedEvent;
import WebFlow.event.PropertyVetoException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.omg.CORBA.Request;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The XmlServer module: answers questions about an application descriptor (executable,
 * arguments and the hosts it is listed for) and serves the bean context child protocol. It is
 * reached through _XmlServerImplBase_tie.
 */
public class XmlServerImpl implements XmlServerOperations, BeanContextChildOperations,
    BeanContextServicesListenerOperations, BeanContextServiceRevokedListenerOperations {

  /**
   * Null before a successful instantiateParser, after a failed one and after destroy.
   */
  private Document doc;
  /**
   * beanContext changes only when no vetoable listener objects; myProxy is sent as the source in
   * every change request.
   */
  private org.omg.CORBA.Object beanContext, peer, myProxy;
  private String objectID;
  private boolean wfServer;
  /**
   * Listeners per property name; duplicates are kept, and a name may map to an empty list.
   */
  private final Map<String, List<org.omg.CORBA.Object>> propertyListeners = new HashMap<>();
  private final Map<String, List<org.omg.CORBA.Object>> vetoableListeners = new HashMap<>();
  /**
   * LinkedHashMap keeps the order in which service classes first arrived, which is the order pull
   * returns.
   */
  private final Map<String, org.omg.CORBA.Object> providers = new LinkedHashMap<>();

  // The application descriptor

  public boolean instantiateParser(String applicationXmlName)
  {
    // Any failure, from a missing file to malformed XML, is logged and leaves doc null, so an
    // earlier document is dropped too.
    try {
      doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(applicationXmlName));
      return true;
    } catch (Exception e) {
      System.out.println("XmlServer: cannot parse " + applicationXmlName + ": " + e);
      doc = null;
      return false;
    }
  }

  /** The host elements in document order; none when there is no document. */
  private List<Element> hosts()
  {
    List<Element> hosts = new ArrayList<>();
    if (doc != null) {
      // Searches the whole tree, so host elements at any depth count, in document order.
      NodeList list = doc.getElementsByTagName("host");
      for (int i = 0; i < list.getLength(); i++)
        hosts.add((Element) list.item(i));
    }
    return hosts;
  }

  /** The host element named hostname, or null when there is no document or no such host. */
  private Element host(String hostname)
  {
    // The first host with an equal name attribute wins; later duplicates are never reached.
    for (Element host : hosts()) {
      if (host.getAttribute("name").equals(hostname))
        return host;
    }
    return null;
  }

  /** DIR/EXE: the executable in the host's directory. */
  private String executable(Element host)
  {
    // The executable is the first one in the whole document and is shared by all hosts; e.g.
    // directory apps and executable run give apps/run.
    return host.getAttribute("directory") + "/" + text("executable");
  }

  private String text(String tag)
  {
    // doc is read without a null check; callers reach this only after host() found an element,
    // which needs a loaded document.
    Node node = doc.getElementsByTagName(tag).item(0);
    return node == null ? "" : node.getTextContent().trim();
  }

  public boolean isApplicationInstalled(String hostname)
  {
    Element host = host(hostname);
    // Only the exact value yes counts; a missing attribute gives false.
    return host != null && host.getAttribute("installed").equals("yes");
  }

  public void setApplicationInstalled(String hostname)
  {
    // Changes the DOM in memory only; an unknown host is ignored.
    Element host = host(hostname);
    if (host != null)
      host.setAttribute("installed", "yes");
  }

  public String[] getInstalledHosts()
  {
    List<String> installed = new ArrayList<>();
    for (Element host : hosts()) {
      if (host.getAttribute("installed").equals("yes"))
        installed.add(host.getAttribute("name"));
    }
    return installed.toArray(new String[0]);
  }

  public boolean isApplicationInstallable(String hostname)
  {
    Element host = host(hostname);
    // Any install attribute counts, whatever its value.
    return host != null && host.hasAttribute("install");
  }

  public String getInstallRSL(String hostname)
  {
    Element host = host(hostname);
    // Example: install setup and directory apps give &(executable=setup)(directory=apps); unknown
    // or non-installable hosts get the empty string.
    if (host == null || !host.hasAttribute("install"))
      return "";
    return "&(executable=" + host.getAttribute("install") + ")(directory=" + host.getAttribute("directory") + ")";
  }

  public String getRSL(String hostname)
  {
    Element host = host(hostname);
    if (host == null)
      return "";
    // Example: directory apps, executable run and arguments -v give
    // &(executable=apps/run)(directory=apps)(arguments=-v).
    return "&(executable=" + executable(host) + ")(directory=" + host.getAttribute("directory") + ")(arguments=" + text("arguments") + ")";
  }

  /** Prints the command line for the host and pushes it to the listeners of property submit. */
  public void getCmdLine(String hostname, String ServerURI)
  {
    Element host = host(hostname);
    if (host == null) {
      System.out.println("XmlServer: no application on host " + hostname);
      return;
    }
    String cmd = executable(host) + " " + text("arguments");
    // Only the exact string Rsh adds the prefix, e.g. rsh node1 apps/run -v; a null ServerURI
    // throws here.
    if (ServerURI.equals("Rsh"))
      cmd = "rsh " + hostname + " " + cmd;
    System.out.println(cmd);
    // The submit listeners get the finished command; an unknown host returned above without
    // firing.
    firePropertyChange("submit", cmd);
  }

  public void printXML()
  {
    if (doc == null)
      return;
    try {
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(System.out));
      System.out.println();
    } catch (Exception e) {
      System.out.println("XmlServer: printXML: " + e);
    }
  }

  public void testDOM()
  {
    if (doc != null)
      printElement(doc.getDocumentElement(), "");
  }

  /** One line an element: its name, its attributes and its own text, indented by depth. */
  private void printElement(Element element, String indent)
  {
    StringBuilder line = new StringBuilder(indent).append(element.getTagName());
    NamedNodeMap attributes = element.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
      line.append(' ').append(attributes.item(i));
    StringBuilder text = new StringBuilder();
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
      // Only direct text children count, each trimmed, so indentation whitespace adds nothing.
      if (child.getNodeType() == Node.TEXT_NODE)
        text.append(child.getNodeValue().trim());
    }
    if (text.length() > 0)
      line.append(": ").append(text);
    System.out.println(line);
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
      // Children follow their parent's line, two spaces deeper.
      if (child instanceof Element)
        printElement((Element) child, indent + "  ");
    }
  }

  public void test()
  {
    System.out.println("XmlServer: test, object ID " + objectID);
  }

  // The bean context child protocol

  public org.omg.CORBA.Object getBeanContext() { return beanContext; }

  /** Each vetoable listener of beanContext is asked first; an exception from one vetoes. */
  public void setBeanContext(org.omg.CORBA.Object bc) throws PropertyVetoException
  {
    // Listeners are asked in registration order; the first exception of any kind stops the loop,
    // so later ones are not asked and beanContext keeps its old value.
    for (org.omg.CORBA.Object listener : listeners(vetoableListeners, "beanContext")) {
      Request rq = listener._request("vetoableChange");
      rq.add_in_arg().insert_Object(myProxy);
      rq.add_in_arg().insert_string("beanContext");
      rq.add_in_arg().insert_Object(bc);
      rq.invoke();
      if (rq.env().exception() != null)
        throw new PropertyVetoException();
    }
    beanContext = bc;
  }

  public org.omg.CORBA.Object getBeanContextChildPeer() { return peer; }

  public void setBeanContextChildPeer(org.omg.CORBA.Object object_bccp) throws WebFlow.NullPointerException
  {
    // The previous peer is kept when null is refused.
    if (object_bccp == null)
      throw new WebFlow.NullPointerException();
    peer = object_bccp;
  }

  /**
   * True once any peer is set, and it stays so since null is refused.
   */
  public boolean IsChildProxy() { return peer != null; }

  public org.omg.CORBA.Object getMyProxy() { return myProxy; }

  public void setMyProxy(org.omg.CORBA.Object myProxy) { this.myProxy = myProxy; }

  public String getObjectID() { return objectID; }

  public void setObjectID(String object_id) { objectID = object_id; }

  public void changeImpl(String object_id) { objectID = object_id; }

  public void setAsServer() { wfServer = true; }

  public boolean isWFServer() { return wfServer; }

  private static List<org.omg.CORBA.Object> listeners(Map<String, List<org.omg.CORBA.Object>> map, String propertyName)
  {
    // Stores an empty list on first use and returns the live list, so callers' changes stick; even
    // a remove or a fire leaves such an entry behind.
    return map.computeIfAbsent(propertyName, p -> new ArrayList<>());
  }

  public void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
    // The same listener added twice is called twice.
    listeners(propertyListeners, propertyName).add(listener);
  }

  public void removePropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
    // Drops every entry the ORB deems equivalent, so all duplicates go at once.
    listeners(propertyListeners, propertyName).removeIf(l -> l._is_equivalent(listener));
  }

  public void addVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
    listeners(vetoableListeners, propertyName).add(listener);
  }

  public void removeVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
  {
    listeners(vetoableListeners, propertyName).removeIf(l -> l._is_equivalent(listener));
  }

  /** Calls propertyChange(my proxy, property, value) on each listener of the property. */
  private void firePropertyChange(String propertyName, String value)
  {
    // A failing listener is only logged and the rest still run, unlike setBeanContext, where one
    // failure vetoes.
    for (org.omg.CORBA.Object listener : listeners(propertyListeners, propertyName)) {
      Request rq = listener._request("propertyChange");
      rq.add_in_arg().insert_Object(myProxy);
      rq.add_in_arg().insert_string(propertyName);
      rq.add_in_arg().insert_string(value);
      rq.invoke();
      if (rq.env().exception() != null)
        System.out.println("XmlServer: propertyChange " + propertyName + ": " + rq.env().exception());
    }
  }

  public void serviceAvailable(BeanContextServiceAvailableEvent bcsae) throws WebFlow.IllegalArgumentException
  {
    // A repeated class replaces its source but keeps its first position in pull.
    if (bcsae.serviceClass.isEmpty())
      throw new WebFlow.IllegalArgumentException();
    providers.put(bcsae.serviceClass, bcsae.source);
  }

  public void serviceRevoked(BeanContextServiceRevokedEvent bcsre) throws WebFlow.IllegalArgumentException
  {
    // Only the class is checked; the event's source need not match the one stored.
    if (!providers.containsKey(bcsre.serviceClass))
      throw new WebFlow.IllegalArgumentException();
    providers.remove(bcsre.serviceClass);
  }

  public org.omg.CORBA.Object[] pull()
  {
    return providers.values().toArray(new org.omg.CORBA.Object[0]);
  }

  public void removeMyself()
  {
    // Needs beanContext to be a WebFlowContext and myProxy to be set; the context is asked to drop
    // the proxy reference.
    WebFlowContextHelper.narrow(beanContext).removeModule(myProxy);
  }

  public void destroy()
  {
    // Context, peer, proxy, object ID and server flag survive; only the document and registrations
    // are cleared.
    doc = null;
    propertyListeners.clear();
    vetoableListeners.clear();
    providers.clear();
  }
}
