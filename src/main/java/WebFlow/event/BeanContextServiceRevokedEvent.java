/*
 * Struct for a revoked service, laid out like the available event: source reference, then service
 * class name.
 */
package WebFlow.event;

public final class BeanContextServiceRevokedEvent implements org.omg.CORBA.portable.IDLEntity	{

	public	org.omg.CORBA.Object	source;
	public	String	serviceClass;

	public	BeanContextServiceRevokedEvent()	{
	}

	public	BeanContextServiceRevokedEvent( final	org.omg.CORBA.Object source,final	String serviceClass )	{
		this.source = source;
		this.serviceClass = serviceClass;
	}

};
