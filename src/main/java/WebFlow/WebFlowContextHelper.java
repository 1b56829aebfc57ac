/*
 * Narrows a generic CORBA reference to WebFlowContext, casting a local implementation directly and
 * wrapping a remote one in a stub.
 */
package WebFlow;

public final class WebFlowContextHelper	{

	public	static	String id()	{
		return	"IDL:WebFlow/WebFlowContext:1.0";
	}

	public	static	WebFlowContext narrow ( final	org.omg.CORBA.Object obj )	{
		WebFlowContext _ob_v = null;
		if ( obj == null )
			return _ob_v;
		try	{
			return ( WebFlow.WebFlowContext ) obj;
		} catch ( ClassCastException e )	{
			// not a local implementation; wrap it in a stub below
		}
		// _is_a checks this repository id. A reference of any other type falls through, so narrow
		// returns null, as it does for null input.
		if ( obj._is_a( id() ) )	{
			org.omg.CORBA.portable.ObjectImpl o = ( org.omg.CORBA.portable.ObjectImpl ) obj;
			StubForWebFlowContext s = new	StubForWebFlowContext();
			s._set_delegate( o._get_delegate() );
			_ob_v = s;
		}
		return _ob_v;
	}

};
