/*
 * Member-less CORBA user exception raised when a vetoable listener refuses a change.
 */
package WebFlow.event;

public final class PropertyVetoException extends org.omg.CORBA.UserException	{

	public	PropertyVetoException()	{
		super( PropertyVetoExceptionHelper.id() );
	}

};
