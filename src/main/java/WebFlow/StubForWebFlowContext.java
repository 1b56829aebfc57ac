/*
 * Calls the master WebFlowContext remotely by building a dynamic request for each operation,
 * adding the arguments in parameter order, invoking synchronously and rethrowing any exception the
 * ORB reports. Of the four operations only addNewModule returns a value, an object reference.
 */
package WebFlow;

import org.omg.CORBA.Request;

/**
 * Client stub of the master built on the dynamic invocation interface, like StubForXmlServer.
 */
public class StubForWebFlowContext extends org.omg.CORBA.portable.ObjectImpl implements WebFlowContext
	{

  /**
   * The single repository id this stub reports through _ids.
   */
  static final String[] _ob_ids_ =
  {
            "IDL:WebFlow/WebFlowContext:1.0"
  };

  public String[] _ids() { return _ob_ids_;  }

  // addNewModule
  public org.omg.CORBA.Object addNewModule(String name)
	{
		org.omg.CORBA.Object _result;
		Request rq=_request("addNewModule");
		rq.add_in_arg().insert_string(name);
		// The return type must be set before invoke so the result can be extracted as an object
		// reference.
		rq.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
		rq.invoke();
		Exception ex = rq.env().exception();
		// invoke does not throw remote errors; they arrive in the request's environment, so each
		// method checks it and rethrows them as a system exception.
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
		_result=rq.return_value().extract_Object();
		return _result;
	}
  // attachPushEvent
  public void attachPushEvent(org.omg.CORBA.Object src, String event, org.omg.CORBA.Object dst, String method)
	{
		Request rq=_request("attachPushEvent");
		// Four arguments in parameter order: src, event, dst, method; detachPushEvent sends the
		// same four.
		rq.add_in_arg().insert_Object(src);
		rq.add_in_arg().insert_string(event);
		rq.add_in_arg().insert_Object(dst);
		rq.add_in_arg().insert_string(method);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  // detachPushEvent
  public void detachPushEvent(org.omg.CORBA.Object src, String event, org.omg.CORBA.Object dst, String method)
	{
		Request rq=_request("detachPushEvent");
		rq.add_in_arg().insert_Object(src);
		rq.add_in_arg().insert_string(event);
		rq.add_in_arg().insert_Object(dst);
		rq.add_in_arg().insert_string(method);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
  // removeModule
  public void removeModule(org.omg.CORBA.Object module)
	{
		Request rq=_request("removeModule");
		rq.add_in_arg().insert_Object(module);
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
 };
