/*
 * Joins the child operations and both service listener roles into one CORBA object type.
 */
package WebFlow;

public interface BeanContextChild extends BeanContextChildOperations,
	BeanContextServicesListenerOperations, BeanContextServiceRevokedListenerOperations,
	org.omg.CORBA.Object {
};
