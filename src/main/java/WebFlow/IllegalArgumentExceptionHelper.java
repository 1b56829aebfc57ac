/*
 * Marshals the member-less IllegalArgumentException raised by serviceAvailable and serviceRevoked;
 * write sends only the repository id, and read skips it.
 */
package WebFlow;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

public final class IllegalArgumentExceptionHelper	{

	private	static	TypeCode	typeCode_;

	public	static	IllegalArgumentException extract ( final	Any any )	{
		// An Any of another type is refused with BAD_OPERATION before anything is read.
		if ( any.type().equal( type() ) )
			return read( any.create_input_stream() );
		else
			throw new BAD_OPERATION();
	}

	public	static	String id()	{
		return	"IDL:WebFlow/IllegalArgumentException:1.0";
	}

	/**
	 * Skips the repository id that starts every marshalled exception; there are no members.
	 */
	public	static	IllegalArgumentException read ( final	org.omg.CORBA.portable.InputStream in )	{
		in.read_string();
		return	new	IllegalArgumentException();
	}

	public	static	TypeCode type()	{
		// Built once on first use from the id and an empty member list.
		if ( typeCode_ == null )
			typeCode_ = org.omg.CORBA.ORB.init().create_exception_tc( id(), "IllegalArgumentException", new org.omg.CORBA.StructMember[0] );
		return	typeCode_;
	}

	public	static	void write ( final	org.omg.CORBA.portable.OutputStream out,final	IllegalArgumentException val )	{
		// The value itself adds nothing beyond the id.
		out.write_string( id() );
	}

};
