/*
 * Turns each request into a call on the XmlServer methods a subclass supplies: arguments are read
 * from the stream in the caller's order, a result is written into a normal reply, and the three
 * declared user exceptions become an exception reply. Anything else thrown, including
 * BAD_OPERATION for an unknown name, leaves _invoke for the ORB to handle.
 */
package WebFlow.GatewayTest;

import WebFlow.IllegalArgumentExceptionHelper;
import WebFlow.NullPointerExceptionHelper;
import WebFlow.event.BeanContextServiceAvailableEventHelper;
import WebFlow.event.BeanContextServiceRevokedEventHelper;
import WebFlow.event.PropertyVetoExceptionHelper;
import WebFlow.membersArrayHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server skeleton of XmlServer: decodes each operation that StubForXmlServer sends, in the same
 * argument order, calls the method and writes its result, or a declared user exception, back.
 */
public abstract class _XmlServerImplBase extends org.omg.CORBA.portable.ObjectImpl
	implements XmlServer, org.omg.CORBA.portable.InvokeHandler
	{

  /**
   * Shares its repository ids with the stub, so both sides report the same type.
   */
  public String[] _ids() { return StubForXmlServer._ob_ids_;  }

  public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
	{
		// Null until a reply is created, either in a case below or after the switch.
		OutputStream out = null;
		try {
			switch(method) {
			// The reply is created first, then the method's result is written into it.
			case "IsChildProxy": out=rh.createReply(); out.write_boolean(IsChildProxy()); break;
			// Arguments are read in declaration order: property name, then listener reference.
			case "addPropertyChangeListener": addPropertyChangeListener(in.read_string(), in.read_Object()); break;
			case "addVetoableChangeListener": addVetoableChangeListener(in.read_string(), in.read_Object()); break;
			case "changeImpl": changeImpl(in.read_string()); break;
			case "destroy": destroy(); break;
			case "getBeanContext": out=rh.createReply(); out.write_Object(getBeanContext()); break;
			case "getBeanContextChildPeer": out=rh.createReply(); out.write_Object(getBeanContextChildPeer()); break;
			// hostname is read before ServerURI, matching the parameter order.
			case "getCmdLine": getCmdLine(in.read_string(), in.read_string()); break;
			case "getInstallRSL": out=rh.createReply(); out.write_string(getInstallRSL(in.read_string())); break;
			// Written as a count followed by each host name.
			case "getInstalledHosts": out=rh.createReply(); stringArrayHelper.write(out, getInstalledHosts()); break;
			case "getMyProxy": out=rh.createReply(); out.write_Object(getMyProxy()); break;
			case "getObjectID": out=rh.createReply(); out.write_string(getObjectID()); break;
			case "getRSL": out=rh.createReply(); out.write_string(getRSL(in.read_string())); break;
			case "instantiateParser": out=rh.createReply(); out.write_boolean(instantiateParser(in.read_string())); break;
			case "isApplicationInstallable": out=rh.createReply(); out.write_boolean(isApplicationInstallable(in.read_string())); break;
			case "isApplicationInstalled": out=rh.createReply(); out.write_boolean(isApplicationInstalled(in.read_string())); break;
			case "isWFServer": out=rh.createReply(); out.write_boolean(isWFServer()); break;
			case "printXML": printXML(); break;
			// Providers go out as a count followed by their object references.
			case "pull": out=rh.createReply(); membersArrayHelper.write(out, pull()); break;
			case "removeMyself": removeMyself(); break;
			case "removePropertyChangeListener": removePropertyChangeListener(in.read_string(), in.read_Object()); break;
			case "removeVetoableChangeListener": removeVetoableChangeListener(in.read_string(), in.read_Object()); break;
			// Event structs are read field by field, source then serviceClass.
			case "serviceAvailable": serviceAvailable(BeanContextServiceAvailableEventHelper.read(in)); break;
			case "serviceRevoked": serviceRevoked(BeanContextServiceRevokedEventHelper.read(in)); break;
			case "setApplicationInstalled": setApplicationInstalled(in.read_string()); break;
			case "setAsServer": setAsServer(); break;
			case "setBeanContext": setBeanContext(in.read_Object()); break;
			case "setBeanContextChildPeer": setBeanContextChildPeer(in.read_Object()); break;
			case "setMyProxy": setMyProxy(in.read_Object()); break;
			case "setObjectID": setObjectID(in.read_string()); break;
			case "test": test(); break;
			case "testDOM": testDOM(); break;
			// Not caught below, so the ORB answers any unknown operation with a system exception.
			default: throw new BAD_OPERATION();
			}
			// an operation with no result answers with an empty reply
			if(out == null)
				out=rh.createReply();
		}
		catch(WebFlow.IllegalArgumentException e) { out=rh.createExceptionReply(); IllegalArgumentExceptionHelper.write(out, e); }
		catch(WebFlow.NullPointerException e) { out=rh.createExceptionReply(); NullPointerExceptionHelper.write(out, e); }
		catch(WebFlow.event.PropertyVetoException e) { out=rh.createExceptionReply(); PropertyVetoExceptionHelper.write(out, e); }
		// An exception reply carries only the exception's repository id, since these exceptions
		// have no members.
		return out;
	}
 };
