/*
 * Client-side proxy for the XmlServer interface that turns each method call into a dynamic
 * invocation on the remote object reached through its delegate. Every method follows one pattern:
 * build a Request named after the operation, add in-arguments in declaration order, and set the
 * return TypeCode when there is a result. It then invokes synchronously and checks the request's
 * environment for an exception before extracting the result. XmlServerHelper.narrow creates
 * instances and gives them the delegate of an object that has passed the XmlServer type check.
 */
package WebFlow.GatewayTest;

import WebFlow.IllegalArgumentExceptionHelper;
import WebFlow.NullPointerExceptionHelper;
import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceAvailableEventHelper;
import WebFlow.event.BeanContextServiceRevokedEvent;
import WebFlow.event.BeanContextServiceRevokedEventHelper;
import WebFlow.event.PropertyVetoExceptionHelper;
import WebFlow.membersArrayHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.Request;
import org.omg.CORBA.UNKNOWN;

public class StubForXmlServer extends org.omg.CORBA.portable.ObjectImpl implements XmlServer
	{

  // IsChildProxy
  public boolean IsChildProxy()
	{
		// The boolean return TypeCode is set before invoke so the reply can be decoded, and
		// extract_boolean then reads the value out of return_value.
		boolean _result;
		// _request builds the call through the delegate that narrow installed, so every method
		// here depends on that delegate being set.
		Request rq=_request("IsChildProxy");
		rq.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		rq.invoke();
		// An operation with no declared user exceptions treats any reported exception as a system
		// exception and rethrows it by cast.
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
		_result=rq.return_value().extract_boolean();
		return _result;
	}
  
  /**
   * Repository IDs this stub reports, with the XmlServer ID first, matching XmlServerHelper.id(),
   * followed by three inherited interface IDs.
   */
  static final String[] _ob_ids_ =
  {
            "IDL:WebFlow/GatewayTest/XmlServer:1.0",
            "IDL:WebFlow/BeanContextChild:1.0",
            "IDL:WebFlow/BeanContextServicesListener:1.0",
            "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
  };

  /**
   * Returns the shared static array itself rather than a copy, so a change made by a caller would
   * affect every stub.
   */
  public String[] _ids() { return _ob_ids_;  }


  // addPropertyChangeListener
  public void addPropertyChangeListener(String prop, org.omg.CORBA.Object l)
	{
		// Arguments go into the request in the order the remote operation declares them: property
		// name first, then the listener reference.
		Request rq=_request("addPropertyChangeListener");
		rq.add_in_arg().insert_string(prop);
		rq.add_in_arg().insert_Object(l);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  // addVetoableChangeListener
  public void addVetoableChangeListener(String prop, org.omg.CORBA.Object v)
	{
		Request rq=_request("addVetoableChangeListener");
		rq.add_in_arg().insert_string(prop);
		rq.add_in_arg().insert_Object(v);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  // changeImpl
  public void changeImpl(String name)
	{
		Request rq=_request("changeImpl");
		rq.add_in_arg().insert_string(name);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  // destroy
  public void destroy()
	{
		Request rq=_request("destroy");
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  // getBeanContext
  public org.omg.CORBA.Object getBeanContext()
	{
		org.omg.CORBA.Object _result;
		Request rq=_request("getBeanContext");
		// The result TypeCode is the generic object-reference type, so the caller receives an
		// untyped reference and must narrow it itself.
		rq.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
		_result=rq.return_value().extract_Object();
		return _result;
	}
  // getBeanContextChildPeer
  public org.omg.CORBA.Object getBeanContextChildPeer()
	{
		org.omg.CORBA.Object _result;
		Request rq=_request("getBeanContextChildPeer");
		rq.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
		_result=rq.return_value().extract_Object();
		return _result;
	}
  // getCmdLine
  public void getCmdLine(String host, String ServerURI)
	{
		// Two strings are sent in order, host and then server URI, and no return value is read.
		Request rq=_request("getCmdLine");
		rq.add_in_arg().insert_string(host);
		rq.add_in_arg().insert_string(ServerURI);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  // getInstallRSL
  public String getInstallRSL(String host)
	{
		String _result;
		Request rq=_request("getInstallRSL");
		rq.add_in_arg().insert_string(host);
		rq.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
		_result=rq.return_value().extract_string();
		return _result;
	}
  // getInstalledHosts
  public String[] getInstalledHosts()
	{
		String[] _result;
		Request rq=_request("getInstalledHosts");
		// The TypeCode and the decoding of the reply both come from stringArrayHelper, so the
		// declared result type and the reader agree.
		rq.set_return_type(stringArrayHelper.type());
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
		_result=stringArrayHelper.extract(rq.return_value());
		return _result;
	}
  
  // getMyProxy
  public org.omg.CORBA.Object getMyProxy()
	{
		org.omg.CORBA.Object _result;
		Request rq=_request("getMyProxy");
		rq.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
		_result=rq.return_value().extract_Object();
		return _result;
	}
  // getObjectID
  public String getObjectID()
	{
		String _result;
		Request rq=_request("getObjectID");
		rq.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
		_result=rq.return_value().extract_string();
		return _result;
	}
  // getRSL
  public String getRSL(String host)
	{
		String _result;
		Request rq=_request("getRSL");
		// Sends the host name and reads back a single string, the same request shape as
		// getInstallRSL.
		rq.add_in_arg().insert_string(host);
		rq.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
		_result=rq.return_value().extract_string();
		return _result;
	}
  // instantiateParser
  public boolean instantiateParser(String xmlFile)
	{
		boolean _result;
		Request rq=_request("instantiateParser");
		// Only the path string is sent; this stub neither reads nor transfers the file contents.
		rq.add_in_arg().insert_string(xmlFile);
		rq.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
		_result=rq.return_value().extract_boolean();
		return _result;
	}
  // isApplicationInstallable
  public boolean isApplicationInstallable(String host)
	{
		boolean _result;
		Request rq=_request("isApplicationInstallable");
		rq.add_in_arg().insert_string(host);
		rq.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
		_result=rq.return_value().extract_boolean();
		return _result;
	}
  // isApplicationInstalled
  public boolean isApplicationInstalled(String host)
	{
		boolean _result;
		Request rq=_request("isApplicationInstalled");
		rq.add_in_arg().insert_string(host);
		rq.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
		_result=rq.return_value().extract_boolean();
		return _result;
	}
  
  // isWFServer
  public boolean isWFServer()
	{
		boolean _result;
		Request rq=_request("isWFServer");
		rq.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
		_result=rq.return_value().extract_boolean();
		return _result;
	}
  // printXML
  public void printXML()
	{
		Request rq=_request("printXML");
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  // pull
  public org.omg.CORBA.Object[] pull()
	{
		org.omg.CORBA.Object[] _result;
		Request rq=_request("pull");
		// membersArrayHelper supplies both the TypeCode and the extraction, and the result is an
		// array of untyped object references.
		rq.set_return_type(membersArrayHelper.type());
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
		_result=membersArrayHelper.extract(rq.return_value());
		return _result;
	}
  // removeMyself
  public void removeMyself()
	{
		Request rq=_request("removeMyself");
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  
  // removePropertyChangeListener
  public void removePropertyChangeListener(String prop, org.omg.CORBA.Object l)
	{
		Request rq=_request("removePropertyChangeListener");
		rq.add_in_arg().insert_string(prop);
		rq.add_in_arg().insert_Object(l);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  // removeVetoableChangeListener
  public void removeVetoableChangeListener(String prop, org.omg.CORBA.Object v)
	{
		Request rq=_request("removeVetoableChangeListener");
		rq.add_in_arg().insert_string(prop);
		rq.add_in_arg().insert_Object(v);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  // serviceAvailable
  public void serviceAvailable(BeanContextServiceAvailableEvent bcsae)  throws WebFlow.IllegalArgumentException
	{
		Request rq=_request("serviceAvailable");
		// The IllegalArgumentException TypeCode is registered before invoke, so the ORB can report
		// that user exception as an UnknownUserException carrying it in an Any.
		rq.exceptions().add(IllegalArgumentExceptionHelper.type());
		BeanContextServiceAvailableEventHelper.insert(rq.add_in_arg(),bcsae);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
		{
			org.omg.CORBA.UnknownUserException ue;
			// If the reported exception is not an UnknownUserException, the cast fails and the
			// exception is rethrown as a system exception.
			try { ue=(org.omg.CORBA.UnknownUserException)ex; }  catch(ClassCastException cce) { throw(org.omg.CORBA.SystemException)ex; }
			// extract throws BAD_OPERATION when the Any holds some other exception type, and that
			// case is reported as UNKNOWN. Otherwise the decoded user exception is thrown to the
			// caller.
			try { throw IllegalArgumentExceptionHelper.extract(ue.except); }  catch(BAD_OPERATION bo) { throw new UNKNOWN(); }
		}
	}
  // serviceRevoked
  public void serviceRevoked(BeanContextServiceRevokedEvent bcsae)  throws WebFlow.IllegalArgumentException
	{
		Request rq=_request("serviceRevoked");
		// Uses the same user-exception handling as serviceAvailable, with the revoked-event helper
		// marshalling the argument.
		rq.exceptions().add(IllegalArgumentExceptionHelper.type());
		BeanContextServiceRevokedEventHelper.insert(rq.add_in_arg(),bcsae);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
		{
			org.omg.CORBA.UnknownUserException ue;
			try { ue=(org.omg.CORBA.UnknownUserException)ex; }  catch(ClassCastException cce) { throw(org.omg.CORBA.SystemException)ex; }
			try { throw IllegalArgumentExceptionHelper.extract(ue.except); }  catch(BAD_OPERATION bo) { throw new UNKNOWN(); }
		}
	}
  // setApplicationInstalled
  public void setApplicationInstalled(String host)
	{
		Request rq=_request("setApplicationInstalled");
		rq.add_in_arg().insert_string(host);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  // setAsServer
  public void setAsServer()
	{
		Request rq=_request("setAsServer");
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  
  // setBeanContext
  public void setBeanContext(org.omg.CORBA.Object bc)  throws WebFlow.event.PropertyVetoException
	{
		Request rq=_request("setBeanContext");
		// Here the declared user exception is PropertyVetoException, so only that type is decoded
		// from an UnknownUserException; any other type yields UNKNOWN.
		rq.exceptions().add(PropertyVetoExceptionHelper.type());
		rq.add_in_arg().insert_Object(bc);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
		{
			org.omg.CORBA.UnknownUserException ue;
			try { ue=(org.omg.CORBA.UnknownUserException)ex; }  catch(ClassCastException cce) { throw(org.omg.CORBA.SystemException)ex; }
			try { throw PropertyVetoExceptionHelper.extract(ue.except); }  catch(BAD_OPERATION bo) { throw new UNKNOWN(); }
		}
	}
  // setBeanContextChildPeer
  public void setBeanContextChildPeer(org.omg.CORBA.Object bccp)  throws WebFlow.NullPointerException
	{
		Request rq=_request("setBeanContextChildPeer");
		// Declares the WebFlow NullPointerException, a remote user exception type distinct from
		// java.lang.NullPointerException.
		rq.exceptions().add(NullPointerExceptionHelper.type());
		rq.add_in_arg().insert_Object(bccp);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
		{
			org.omg.CORBA.UnknownUserException ue;
			try { ue=(org.omg.CORBA.UnknownUserException)ex; }  catch(ClassCastException cce) { throw(org.omg.CORBA.SystemException)ex; }
			try { throw NullPointerExceptionHelper.extract(ue.except); }  catch(BAD_OPERATION bo) { throw new UNKNOWN(); }
		}
	}
  // setMyProxy
  public void setMyProxy(org.omg.CORBA.Object mp)
	{
		// The proxy reference is sent as a plain object, with no type check on it before sending.
		Request rq=_request("setMyProxy");
		rq.add_in_arg().insert_Object(mp);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  // setObjectID
  public void setObjectID(String id)
	{
		Request rq=_request("setObjectID");
		rq.add_in_arg().insert_string(id);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  // test
  public void test()
	{
		// Takes no arguments and returns nothing. The call still waits for the reply, so remote
		// system exceptions surface here.
		Request rq=_request("test");
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  // testDOM
  public void testDOM()
	{
		Request rq=_request("testDOM");
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
 };
