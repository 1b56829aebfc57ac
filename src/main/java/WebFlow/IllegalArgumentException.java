/*
 * CORBA user exception without members, carrying only its repository id.
 */
package WebFlow;

public final class IllegalArgumentException extends org.omg.CORBA.UserException	{

	public	IllegalArgumentException()	{
		super( IllegalArgumentExceptionHelper.id() );
	}

};
