/*
 * Static conversions between the XmlServer type and generic CORBA references, Anys and streams.
 * read turns a stream into an XmlServer through narrow, and extract reaches narrow in turn by way
 * of read.
 */
package WebFlow.GatewayTest;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

public final class XmlServerHelper	{

	private	static	TypeCode	typeCode_;

	public	static	XmlServer extract ( final	Any any )	{
		if ( any.type().equal( type() ) )
			return read( any.create_input_stream() );
		else
			throw new BAD_OPERATION();
	}

	public	static	String id()	{
		return	"IDL:WebFlow/GatewayTest/XmlServer:1.0";
	}

	public	static	void insert ( final	Any any,final	XmlServer obj )	{
		OutputStream out = any.create_output_stream();
		write( out, obj );
		any.read_value( out.create_input_stream(), type() );
	}

	/**
	 * A null reference stays null, and an object that already implements XmlServer is returned as
	 * it is. Otherwise a remote type check against id() decides between a new stub sharing the
	 * object's delegate and null.
	 */
	public	static	XmlServer narrow ( final	org.omg.CORBA.Object obj )	{
		XmlServer _ob_v = null;
		if ( obj == null )
			return _ob_v;
		try	{
			return ( WebFlow.GatewayTest.XmlServer ) obj;
		} catch ( ClassCastException e )	{
			// not a local implementation; wrap it in a stub below
		}
		if ( obj._is_a( id() ) )	{
			org.omg.CORBA.portable.ObjectImpl o = ( org.omg.CORBA.portable.ObjectImpl ) obj;
			StubForXmlServer s = new	StubForXmlServer();
			s._set_delegate( o._get_delegate() );
			_ob_v = s;
		}
		return _ob_v;
	}

	public	static	XmlServer read ( final	org.omg.CORBA.portable.InputStream in )	{
		return narrow( in.read_Object() );
	}

	public	static	TypeCode type()	{
		// The TypeCode is built on the first call using the singleton ORB and cached for later
		// calls.
		if ( typeCode_ == null )
			typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc( id(), "XmlServer" );
		return	typeCode_;
	}

	public	static	void write ( final	org.omg.CORBA.portable.OutputStream out,final	XmlServer obj )	{
		out.write_Object( obj );
	}

};
