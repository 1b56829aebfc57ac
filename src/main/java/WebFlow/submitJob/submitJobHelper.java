/*
 * Narrows a generic CORBA reference to submitJob, casting a local implementation directly and
 * wrapping a remote one in a stub.
 */
package WebFlow.submitJob;

public final class submitJobHelper	{

	public	static	String id()	{
		return	"IDL:WebFlow/submitJob/submitJob:1.0";
	}

	public	static	submitJob narrow ( final	org.omg.CORBA.Object obj )	{
		submitJob _ob_v = null;
		if ( obj == null )
			return _ob_v;
		try	{
			return ( WebFlow.submitJob.submitJob ) obj;
		} catch ( ClassCastException e )	{
			// not a local implementation; wrap it in a stub below
		}
		if ( obj._is_a( id() ) )	{
			org.omg.CORBA.portable.ObjectImpl o = ( org.omg.CORBA.portable.ObjectImpl ) obj;
			StubForsubmitJob s = new	StubForsubmitJob();
			// The new stub shares the reference's delegate, so its requests reach the same object.
			// A reference failing _is_a gives null instead.
			s._set_delegate( o._get_delegate() );
			_ob_v = s;
		}
		return _ob_v;
	}

};
