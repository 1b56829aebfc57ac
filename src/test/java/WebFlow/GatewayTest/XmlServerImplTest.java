/*
 * Exercises XmlServerImpl through real ORB round trips, using examples/application.xml as the
 * descriptor. Before each test a new implementation is wrapped in a tie and connected, and its
 * stringified reference is narrowed back to a client stub. The tests call that stub, so each call
 * is marshalled. A Recorder object plays the remote listener, bean context and service provider.
 * One ORB, set up once, serves all tests, while the servant and recorder are new for each test.
 */
package WebFlow.GatewayTest;

import static org.junit.Assert.*;

import WebFlow.WebFlowContextHelper;
import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceRevokedEvent;
import WebFlow.event.PropertyVetoExceptionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/** Each call goes through StubForXmlServer, _XmlServerImplBase, the tie and XmlServerImpl. */
public class XmlServerImplTest {

  /**
   * Created once in startOrb; connectModule connects new servants to it before each test.
   */
  static ORB orb;
  XmlServer xml;
  /**
   * New for each test, so its recorded calls start empty.
   */
  Recorder recorder;

  /** A remote peer that records propertyChange and removeModule, and vetoes every vetoableChange. */
  static class Recorder extends org.omg.CORBA.portable.ObjectImpl implements org.omg.CORBA.portable.InvokeHandler {
    /**
     * Holds either the property name and value of a propertyChange, joined by a space, or the bare
     * operation name for any other call.
     */
    final List<String> calls = new ArrayList<>();
    /**
     * Holds the object reference sent as the first argument of the latest call, which lets tests
     * check that the server named itself as source.
     */
    org.omg.CORBA.Object source;

    public String[] _ids() { return new String[] { WebFlowContextHelper.id() }; }

    public OutputStream _invoke(String method, InputStream in, ResponseHandler rh) {
      // The first argument is read as an object reference for every operation, vetoableChange
      // included, before the name is checked.
      source = in.read_Object();
      if (method.equals("vetoableChange")) {
        // This exception reply makes the server's setBeanContext fail with PropertyVetoException.
        OutputStream out = rh.createExceptionReply();
        PropertyVetoExceptionHelper.write(out, null);
        return out;
      }
      // For example, a submit push records "submit /opt/hello/hello -n 3".
      calls.add(method.equals("propertyChange") ? in.read_string() + " " + in.read_string() : method);
      return rh.createReply();
    }
  }

  @BeforeClass
  public static void startOrb() {
    // props is the live system properties object, so these entries stay set for the rest of the
    // JVM.
    Properties props = System.getProperties();
    props.put("org.omg.CORBA.ORBClass", "com.ooc.CORBA.ORB");
    props.put("org.omg.CORBA.ORBSingletonClass", "com.ooc.CORBA.ORBSingleton");
    props.put("com.sun.corba.ee.ORBServerHost", "localhost");
    orb = ORB.init(new String[0], props);
  }

  @Before
  public void connectModule() {
    _XmlServerImplBase_tie tie = new _XmlServerImplBase_tie(new XmlServerImpl());
    orb.connect(tie);
    // Reading the reference back from its string makes narrow return a stub rather than the
    // servant, which the assert checks.
    xml = XmlServerHelper.narrow(orb.string_to_object(orb.object_to_string(tie)));
    assertTrue(xml instanceof StubForXmlServer);
    // The servant gets its own remote reference; pushes and removeMyself send this reference as
    // the source that Recorder sees.
    xml.setMyProxy(xml);
    recorder = new Recorder();
    // Connecting gives recorder a reference, so it can be passed as a CORBA argument.
    orb.connect(recorder);
  }

  @Test
  public void answersQueriesOnTheDescriptor() {
    assertTrue(xml.instantiateParser("examples/application.xml"));
    assertTrue(xml.isApplicationInstalled("node4.cluster.example"));
    assertFalse(xml.isApplicationInstalled("node3.cluster.example"));
    assertFalse(xml.isApplicationInstalled("node6.cluster.example"));
    assertTrue(xml.isApplicationInstallable("node3.cluster.example"));
    assertFalse(xml.isApplicationInstallable("node5.cluster.example"));
    assertEquals("&(executable=/opt/src/hello/install.sh)(directory=/opt/hello)", xml.getInstallRSL("node3.cluster.example"));
    // The empty string stands for "no RSL".
    assertEquals("", xml.getInstallRSL("node4.cluster.example"));
    assertEquals("&(executable=/opt/hello/hello)(directory=/opt/hello)(arguments=-n 3)", xml.getRSL("node2.cluster.example"));
    assertEquals("", xml.getRSL("node6.cluster.example"));
    // The change is made to the loaded document, so node3 then counts as installed and comes last
    // in getInstalledHosts.
    xml.setApplicationInstalled("node3.cluster.example");
    assertTrue(xml.isApplicationInstalled("node3.cluster.example"));
    assertArrayEquals(new String[] { "node4.cluster.example", "node2.cluster.example", "node3.cluster.example" }, xml.getInstalledHosts());
  }

  @Test
  public void keepsNoDocumentAfterAFailedParse() {
    assertTrue(xml.instantiateParser("examples/application.xml"));
    // A failed parse returns false and also drops the document loaded just before it, so the later
    // queries answer as if no document were loaded.
    assertFalse(xml.instantiateParser("examples/missing.xml"));
    assertFalse(xml.isApplicationInstalled("node4.cluster.example"));
    assertEquals("", xml.getRSL("node4.cluster.example"));
    assertEquals(0, xml.getInstalledHosts().length);
  }

  @Test
  public void printsTheDocument() {
    // test() prints this ID as "object ID XmlServer".
    xml.setObjectID("XmlServer");
    xml.instantiateParser("examples/application.xml");
    java.io.PrintStream stdout = System.out;
    java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
    System.setOut(new java.io.PrintStream(printed, true));
    try {
      xml.printXML();
      xml.testDOM();
      xml.test();
    } finally {
      System.setOut(stdout);
    }
    String out = printed.toString();
    assertTrue(out, out.contains("<arguments>-n 3</arguments>"));
    assertTrue(out, out.contains("\napplication name=\"hello\"\n  executable: hello\n  arguments: -n 3\n  host directory="));
    assertTrue(out, out.contains("object ID XmlServer"));
  }

  @Test
  public void destroyDropsDocumentListenersAndProviders() throws Exception {
    xml.instantiateParser("examples/application.xml");
    xml.addPropertyChangeListener("submit", recorder);
    xml.serviceAvailable(new BeanContextServiceAvailableEvent(recorder, "jobs"));
    // After destroy there is no document, no provider and no submit listener. Reparsing and
    // pushing a command line therefore records nothing.
    xml.destroy();
    assertEquals("", xml.getRSL("node4.cluster.example"));
    assertEquals(0, xml.pull().length);
    xml.instantiateParser("examples/application.xml");
    xml.getCmdLine("node4.cluster.example", "Local");
    assertEquals(0, recorder.calls.size());
  }

  @Test
  public void pushesCommandLinesToSubmitListeners() {
    xml.instantiateParser("examples/application.xml");
    xml.addPropertyChangeListener("submit", recorder);
    // Local gives the bare command, while Rsh puts "rsh" and the host in front. node6, whose RSL
    // is empty, produces no push.
    xml.getCmdLine("node4.cluster.example", "Local");
    xml.getCmdLine("node2.cluster.example", "Rsh");
    xml.getCmdLine("node6.cluster.example", "Local");
    assertEquals(List.of("submit /opt/hello/hello -n 3", "submit rsh node2.cluster.example /opt/hello/hello -n 3"), recorder.calls);
    assertTrue(recorder.source._is_equivalent(xml));
    xml.removePropertyChangeListener("submit", recorder);
    xml.getCmdLine("node4.cluster.example", "Local");
    // The call after removal is not pushed, so the count stays at two.
    assertEquals(2, recorder.calls.size());
  }

  @Test
  public void servesTheModuleProtocol() throws Exception {
    xml.changeImpl("renamed");
    assertEquals("renamed", xml.getObjectID());
    // Stays false until a bean context child peer is set.
    assertFalse(xml.IsChildProxy());
    xml.setBeanContextChildPeer(recorder);
    assertTrue(xml.IsChildProxy());
    try {
      // A null peer is rejected with WebFlow.NullPointerException, not the java.lang one.
      xml.setBeanContextChildPeer(null);
      fail();
    } catch (WebFlow.NullPointerException expected) {
    }

    xml.setBeanContext(recorder);
    // recorder vetoes every vetoableChange, so the next setBeanContext must fail and leave
    // recorder as the context.
    xml.addVetoableChangeListener("beanContext", recorder);
    try {
      xml.setBeanContext(xml);
      fail();
    } catch (WebFlow.event.PropertyVetoException expected) {
    }
    assertTrue(xml.getBeanContext()._is_equivalent(recorder));
    // Calls removeModule on the current bean context, recorder, with the servant as argument.
    xml.removeMyself();
    assertEquals(List.of("removeModule"), recorder.calls);
    assertTrue(recorder.source._is_equivalent(xml));
  }

  @Test
  public void recordsServiceProviders() throws Exception {
    xml.serviceAvailable(new BeanContextServiceAvailableEvent(recorder, "jobs"));
    assertEquals(1, xml.pull().length);
    assertTrue(xml.pull()[0]._is_equivalent(recorder));
    try {
      // An empty service name is rejected.
      xml.serviceAvailable(new BeanContextServiceAvailableEvent(recorder, ""));
      fail();
    } catch (WebFlow.IllegalArgumentException expected) {
    }
    xml.serviceRevoked(new BeanContextServiceRevokedEvent(recorder, "jobs"));
    assertEquals(0, xml.pull().length);
    try {
      // Revoking a service that is already gone fails.
      xml.serviceRevoked(new BeanContextServiceRevokedEvent(recorder, "jobs"));
      fail();
    } catch (WebFlow.IllegalArgumentException expected) {
    }
  }
}
