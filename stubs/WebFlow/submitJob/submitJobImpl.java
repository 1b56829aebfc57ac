// Stand-in for the submitJob module, which would submit jobs to a grid: it only prints each job
// it is handed.
package WebFlow.submitJob;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class submitJobImpl extends org.omg.CORBA.portable.ObjectImpl
	implements submitJob, org.omg.CORBA.portable.InvokeHandler
	{

  public String[] _ids() { return StubForsubmitJob._ob_ids_;  }

  public void test()
	{
		System.out.println("submitJob: test");
	}

  public void submit(String job)
	{
		System.out.println("submitJob: submit " + job);
	}

  public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
	{
		switch(method) {
		case "test": test(); break;
		case "submit": submit(in.read_string()); break;
		default: throw new BAD_OPERATION();
		}
		return rh.createReply();
	}
 };
