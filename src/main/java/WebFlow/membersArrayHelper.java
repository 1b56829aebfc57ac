/*
 * Marshals arrays of object references, as pull returns them: write sends the count then each
 * reference, read rebuilds an array of that size, and extract checks an Any's type first.
 */
package WebFlow;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;

/**
 * An unbounded sequence of org.omg.CORBA.Object, marshalled as its length followed by each element.
 */
public final class membersArrayHelper	{

	private	static	TypeCode	typeCode_;

	public	static	org.omg.CORBA.Object[] extract ( final	Any any )	{
		if ( any.type().equal( type() ) )
			return read( any.create_input_stream() );
		else
			throw new BAD_OPERATION();
	}

	public	static	org.omg.CORBA.Object[] read ( final	org.omg.CORBA.portable.InputStream in )	{
		// A count beyond Integer.MAX_VALUE reads as negative and the allocation throws.
		org.omg.CORBA.Object[] _ob_v = new	org.omg.CORBA.Object[ in.read_ulong() ];
		for ( int i = 0; i < _ob_v.length; i++ )
			_ob_v[ i ] = in.read_Object();
		return	_ob_v;
	}

	public	static	TypeCode type()	{
		if ( typeCode_ == null )	{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Unbounded sequence of generic object references, built once.
			typeCode_ = orb.create_sequence_tc( 0, orb.create_interface_tc( "IDL:omg.org/CORBA/Object:1.0", "Object" ) );
		}
		return	typeCode_;
	}

	public	static	void write ( final	org.omg.CORBA.portable.OutputStream out,final	org.omg.CORBA.Object[] val )	{
		// A null array throws here before anything is written.
		out.write_ulong( val.length );
		for ( int i = 0; i < val.length; i++ )
			out.write_Object( val[ i ] );
	}

};
