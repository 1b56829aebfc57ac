/*
 * Marshals BeanContextServiceRevokedEvent as a source reference then a service class string; read,
 * write and the type code's member list share that order and must change together.
 */
package WebFlow.event;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

public final class BeanContextServiceRevokedEventHelper	{

	private	static	TypeCode	typeCode_;

	public	static	String id()	{
		return	"IDL:WebFlow/event/BeanContextServiceRevokedEvent:1.0";
	}

	public	static	void insert ( final	Any any,final	BeanContextServiceRevokedEvent val )	{
		OutputStream out = any.create_output_stream();
		write( out, val );
		// Writing to a scratch stream and reading back stores the value in the Any with this
		// struct's type code.
		any.read_value( out.create_input_stream(), type() );
	}

	public	static	BeanContextServiceRevokedEvent read ( final	org.omg.CORBA.portable.InputStream in )	{
		// The no-arg constructor runs first, then fields are read in wire order.
		BeanContextServiceRevokedEvent _ob_v = new	BeanContextServiceRevokedEvent();
		_ob_v.source = in.read_Object();
		_ob_v.serviceClass = in.read_string();
		return	_ob_v;
	}

	public	static	TypeCode type()	{
		if ( typeCode_ == null )	{
			ORB orb = ORB.init();
			StructMember[] members = {
				new	StructMember( "source", orb.create_interface_tc( "IDL:omg.org/CORBA/Object:1.0", "Object" ), null ),
				new	StructMember( "serviceClass", orb.get_primitive_tc( TCKind.tk_string ), null )
			};
			// Created on first use and reused afterwards.
			typeCode_ = orb.create_struct_tc( id(), "BeanContextServiceRevokedEvent", members );
		}
		return	typeCode_;
	}

	public	static	void write ( final	org.omg.CORBA.portable.OutputStream out,final	BeanContextServiceRevokedEvent val )	{
		out.write_Object( val.source );
		out.write_string( val.serviceClass );
	}

};
