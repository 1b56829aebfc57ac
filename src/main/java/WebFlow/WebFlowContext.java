package WebFlow;

/**
 * The master WebFlow server: it creates modules by name, removes them and wires push events
 * between them.
 */
public interface WebFlowContext extends org.omg.CORBA.Object {
	public org.omg.CORBA.Object addNewModule(String name);
	public void removeModule(org.omg.CORBA.Object module);
	public void attachPushEvent(org.omg.CORBA.Object src, String event, org.omg.CORBA.Object dst, String method);
	public void detachPushEvent(org.omg.CORBA.Object src, String event, org.omg.CORBA.Object dst, String method);
};
