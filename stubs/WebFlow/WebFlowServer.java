// Stand-in for the master WebFlow server, which this project does not have: it creates the
// XmlServer and submitJob modules, removes them, and forwards push events between them.
package WebFlow;

import WebFlow.GatewayTest.XmlServerImpl;
import WebFlow.GatewayTest._XmlServerImplBase_tie;
import WebFlow.event.PropertyVetoException;
import WebFlow.submitJob.submitJobImpl;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class WebFlowServer extends org.omg.CORBA.portable.ObjectImpl
	implements WebFlowContext, org.omg.CORBA.portable.InvokeHandler
	{

  /** A push event: property event of src is handed to dst by calling its operation method. */
  private record Push(org.omg.CORBA.Object src, String event, org.omg.CORBA.Object dst, String method) {}

  private final List<org.omg.CORBA.portable.ObjectImpl> modules = new ArrayList<>();
  private final List<Push> pushes = new ArrayList<>();

  public String[] _ids() { return StubForWebFlowContext._ob_ids_;  }

  /** Starts an ORB on localhost, connects a master to it and writes the master's IOR to iorFile. */
  public static WebFlowServer start(String[] args, String iorFile) throws java.io.IOException
	{
		Properties serverProp = System.getProperties();
		serverProp.put("org.omg.CORBA.ORBClass","com.ooc.CORBA.ORB");
		serverProp.put("org.omg.CORBA.ORBSingletonClass","com.ooc.CORBA.ORBSingleton");
		serverProp.put("com.sun.corba.ee.ORBServerHost","localhost");
		System.setProperties(serverProp);
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, serverProp);
		WebFlowServer master = new WebFlowServer();
		orb.connect(master);
		Files.writeString(Path.of(iorFile), orb.object_to_string(master));
		return master;
	}

  public static void main(String[] args) throws java.io.IOException
	{
		String iorFile = args.length > 0 ? args[0] : "master.ior";
		WebFlowServer master = start(args, iorFile);
		System.out.println("WebFlow master ready, its IOR is in " + iorFile);
		master._orb().run();
	}

  public org.omg.CORBA.Object addNewModule(String name)
	{
		org.omg.CORBA.portable.ObjectImpl module;
		switch(name) {
		case "XmlServer":
			_XmlServerImplBase_tie xml = new _XmlServerImplBase_tie(new XmlServerImpl());
			_orb().connect(xml);
			xml.setObjectID(name);
			xml.setMyProxy(xml);
			try { xml.setBeanContext(this); } catch(PropertyVetoException e) { throw new RuntimeException(e); }
			module = xml;
			break;
		case "submitJob":
			module = new submitJobImpl();
			_orb().connect(module);
			break;
		default: throw new BAD_PARAM("no module " + name);
		}
		modules.add(module);
		System.out.println("master: added module " + name);
		return module;
	}

  public void removeModule(org.omg.CORBA.Object m)
	{
		for(org.omg.CORBA.portable.ObjectImpl module : modules) {
			if(module._is_equivalent(m)) {
				if(module instanceof BeanContextChild)
					((BeanContextChild)module).destroy();
				_orb().disconnect(module);
				modules.remove(module);
				System.out.println("master: removed a module");
				return;
			}
		}
	}

  public void attachPushEvent(org.omg.CORBA.Object src, String event, org.omg.CORBA.Object dst, String method)
	{
		pushes.add(new Push(src, event, dst, method));
		send(src, "addPropertyChangeListener", event, this);
	}

  public void detachPushEvent(org.omg.CORBA.Object src, String event, org.omg.CORBA.Object dst, String method)
	{
		pushes.removeIf(p -> p.src._is_equivalent(src) && p.event.equals(event) && p.dst._is_equivalent(dst) && p.method.equals(method));
		send(src, "removePropertyChangeListener", event, this);
	}

  /** Hands value on to the destination of each push event of property p from source. */
  public void propertyChange(org.omg.CORBA.Object source, String p, String value)
	{
		for(Push push : pushes) {
			if(push.src._is_equivalent(source) && push.event.equals(p))
				send(push.dst, push.method, value);
		}
	}

  /** Calls operation op on target by DII with string and object reference arguments. */
  private static void send(org.omg.CORBA.Object target, String op, java.lang.Object... args)
	{
		Request rq=target._request(op);
		for(java.lang.Object arg : args) {
			if(arg instanceof String)
				rq.add_in_arg().insert_string((String)arg);
			else
				rq.add_in_arg().insert_Object((org.omg.CORBA.Object)arg);
		}
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}

  public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
	{
		OutputStream out = rh.createReply();
		switch(method) {
		case "addNewModule": out.write_Object(addNewModule(in.read_string())); break;
		case "removeModule": removeModule(in.read_Object()); break;
		case "attachPushEvent": attachPushEvent(in.read_Object(), in.read_string(), in.read_Object(), in.read_string()); break;
		case "detachPushEvent": detachPushEvent(in.read_Object(), in.read_string(), in.read_Object(), in.read_string()); break;
		case "propertyChange": propertyChange(in.read_Object(), in.read_string(), in.read_string()); break;
		default: throw new BAD_OPERATION();
		}
		return out;
	}
 };
