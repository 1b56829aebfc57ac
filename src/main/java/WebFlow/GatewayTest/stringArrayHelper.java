/*
 * Marshals String arrays for CORBA: read and write mirror each other, extract checks an Any's type
 * code first, and type() builds that code once.
 */
package WebFlow.GatewayTest;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

/**
 * An unbounded sequence of String, marshalled as its length followed by each element.
 */
public final class stringArrayHelper	{

	private	static	TypeCode	typeCode_;

	public	static	String[] extract ( final	Any any )	{
		if ( any.type().equal( type() ) )
			return read( any.create_input_stream() );
		else
			throw new BAD_OPERATION();
	}

	public	static	String[] read ( final	org.omg.CORBA.portable.InputStream in )	{
		// read_ulong gives a Java int, so a count above Integer.MAX_VALUE turns negative and the
		// allocation throws.
		String[] _ob_v = new	String[ in.read_ulong() ];
		for ( int i = 0; i < _ob_v.length; i++ )
			_ob_v[ i ] = in.read_string();
		return	_ob_v;
	}

	public	static	TypeCode type()	{
		if ( typeCode_ == null )	{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Bound 0 means the sequence is unbounded.
			typeCode_ = orb.create_sequence_tc( 0, orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
		}
		return	typeCode_;
	}

	public	static	void write ( final	org.omg.CORBA.portable.OutputStream out,final	String[] val )	{
		// Example: {a, b} is written as 2, a, b.
		out.write_ulong( val.length );
		for ( int i = 0; i < val.length; i++ )
			out.write_string( val[ i ] );
	}

};
