package WebFlow.submitJob;

/**
 * The module that submits the jobs it is handed.
 */
public interface submitJob extends org.omg.CORBA.Object {
	public void test();
};
