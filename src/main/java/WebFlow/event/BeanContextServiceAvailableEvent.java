/*
 * Struct for an available service: the providing source and the service class name, as public
 * fields its helper fills.
 */
package WebFlow.event;

public final class BeanContextServiceAvailableEvent implements org.omg.CORBA.portable.IDLEntity	{

	public	org.omg.CORBA.Object	source;
	public	String	serviceClass;

	public	BeanContextServiceAvailableEvent()	{
	}

	public	BeanContextServiceAvailableEvent( final	org.omg.CORBA.Object source,final	String serviceClass )	{
		this.source = source;
		this.serviceClass = serviceClass;
	}

};
