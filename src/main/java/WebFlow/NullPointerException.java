/*
 * CORBA user exception with no members; its repository id names it.
 */
package WebFlow;

public final class NullPointerException extends org.omg.CORBA.UserException	{

	public	NullPointerException()	{
		super( NullPointerExceptionHelper.id() );
	}

};
