package WebFlow.submitJob;

import org.omg.CORBA.Request;

/**
 * Client stub built on the dynamic invocation interface, like StubForXmlServer.
 */
public class StubForsubmitJob extends org.omg.CORBA.portable.ObjectImpl implements submitJob
	{

  static final String[] _ob_ids_ =
  {
            "IDL:WebFlow/submitJob/submitJob:1.0"
  };

  public String[] _ids() { return _ob_ids_;  }

  // test
  public void test()
	{
		Request rq=_request("test");
		rq.invoke();
		Exception ex = rq.env().exception();
		if(ex != null)
			throw(org.omg.CORBA.SystemException)ex;
	}
 };
