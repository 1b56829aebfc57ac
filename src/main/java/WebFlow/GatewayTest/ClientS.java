/*
 * Command-line driver that fetches a stringified object reference from a URL, narrows it to a
 * master context, and asks that master to create two modules. It links an event from the XML
 * module to the job module and runs install and RSL queries for a few hosts against an XML
 * descriptor file. Control runs straight through main: ORB setup, argument and file checks,
 * reference lookup and narrowing, module creation, event attachment, the query block, then event
 * detachment and module removal. The descriptor path and the two fetched RSL strings are kept in
 * static fields.
 */
package WebFlow.GatewayTest;

import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;
import WebFlow.submitJob.submitJobHelper;

import java.io.DataInputStream;
import java.io.File;
import java.net.URL;
import java.util.Properties;

import org.omg.CORBA.COMM_FAILURE;

public class ClientS {

    public static String XmlInput, RSL,InstallRSL;
    /**
     * Reads every line from the URL and joins them with no separator, so a reference split across
     * lines comes back as one string. A failure while opening or reading is printed and swallowed,
     * and the method returns whatever was read so far, which is the empty string if nothing was.
     */
    public static String getIORFromURL( String urlName ) {
	System.out.println("Slave WebFlow is getting IOR from url:" +urlName);     
	String IORstring = "";
	DataInputStream IOR = null;
	try {
            
            URL urlD=new URL(urlName);
	    
                try {
                    IOR = new DataInputStream(urlD.openStream());   
                    String line    ;
                    while( (line = IOR.readLine()) != null) {
                        IORstring += line;
                    }
                } catch (Exception e) { System.out.println("configReader:getIORfromURL:" + e); }
                finally { if (IOR != null) try { IOR.close(); } catch (Exception e) { } }
        } catch (Exception e) { System.out.println("configReader:getIORfromURL:" + e); }
        return IORstring;
    }


    public static void main ( String args[] ) {
        try {
            // initialize 
            Properties serverProp = System.getProperties();
            // These entries are put into the system properties before ORB.init below, because init
            // reads them to choose the ORB implementation classes.
            serverProp.put("org.omg.CORBA.ORBClass","com.ooc.CORBA.ORB");
            serverProp.put("org.omg.CORBA.ORBSingletonClass","com.ooc.CORBA.ORBSingleton");
            System.setProperties( serverProp);


            // Create an orb
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init( args, serverProp );
            // Exactly two arguments are required: the URL that holds the master's reference, and
            // the descriptor path. Any other count prints usage and exits with status 1.
            if ( args.length != 2 ) {
		    System.out.println("Usage:");
                    System.out.println("   WebFlow.JobService.Client url xml");
                    System.out.println("     url - url to the master's IOR");
                    System.out.println("     xml - xml file containg application descriptor");
                    System.exit(1);
            }

            String masterURL   = args[0];
           
	    XmlInput = args[1];


	    //check if XML file exists;
            File  fxml= new File(XmlInput);
            if(!fxml.exists()){
		    System.out.println("file: "+XmlInput+" does not exist");
		    System.out.println("Sorry. Quitting...");
		    System.exit(1);
	    };
	    
            System.out.println(" masterURL : " + masterURL );
            String  masterIOR = getIORFromURL( masterURL );
            System.out.println( "REF: " + masterIOR );
            org.omg.CORBA.Object obj = orb.string_to_object( masterIOR );

            // A null reference or a failed narrow stops the run with a RuntimeException, which the
            // COMM_FAILURE handler below does not catch.
            if (obj == null )
                throw new RuntimeException();

            // Narrow reference
            WebFlowContext master = WebFlowContextHelper.narrow( obj );

            System.out.println("Clinet: got master "+master);
            if ( master == null )
                        throw new RuntimeException();
           

	    XmlServer xmlServer=null;
	    System.out.println("attach XmlServer------------------------");
	    // Modules are identified by their name
	    org.omg.CORBA.Object	objRefXml= master.addNewModule("XmlServer");
	    // addNewModule returns an untyped reference. Narrowing wraps it in a stub, or yields null
	    // if the object does not report the XmlServer interface.
	    xmlServer =  XmlServerHelper.narrow(objRefXml);

	    System.out.println("attach submitJob------------------------");
	    org.omg.CORBA.Object	objRef= master.addNewModule("submitJob");

           /////////////test: 
	    submitJobHelper.narrow( objRef ).test();
	    xmlServer.test();

	    //// register push-out events from XML to Submit  
	    master.attachPushEvent(objRefXml, "submit", objRef,  "submit");

            // The queries run only when the remote parser accepts the descriptor; otherwise
            // control goes straight to teardown.
            boolean rc= xmlServer.instantiateParser(XmlInput);
	    
	    if(rc){
		    xmlServer.getCmdLine("node4.cluster.example","Local");
		    xmlServer.getCmdLine("node2.cluster.example","Rsh");
		    xmlServer.testDOM();
		    
		    ///get RSL from HOST
		    String host="node3.cluster.example";
		    System.out.println(host+": If installed, get RSL");
		    // For a host that is not yet installed but is installable, setApplicationInstalled is
		    // called before getRSL, so the host is already marked installed when its RSL is
		    // requested.
		    if(xmlServer.isApplicationInstalled(host)){
			    RSL=xmlServer.getRSL(host);
			    System.out.println(RSL); 
		    } else {
			    
			    if(xmlServer.isApplicationInstallable(host)){
				    
				    InstallRSL=xmlServer.getInstallRSL(host);
				    System.out.println(InstallRSL); 
				    xmlServer.setApplicationInstalled(host);
				    RSL=xmlServer.getRSL(host);
				    System.out.println(RSL); 
			    } else {
				    
				    System.out.println("Application is not installed, and it cannot be installed at this time ");
			    }
		    }
		    
		    System.out.println("node4: Is installed? "+xmlServer.isApplicationInstalled("node4.cluster.example"));
		    System.out.println("node5: Is installed? "+xmlServer.isApplicationInstalled("node5.cluster.example"));
		    System.out.println("node6: Is installed? "+xmlServer.isApplicationInstalled("node6.cluster.example"));
		    System.out.println("node7: Is installed? "+xmlServer.isApplicationInstalled("node7.cluster.example"));
		    System.out.println("now test getInstalledHosts...");
		    String hosts[]=xmlServer.getInstalledHosts();
		    int k;
		    for(k=0;k<hosts.length;k++) {
			    System.out.println(hosts[k]);
		    }
            }

	    // Reverses the attachPushEvent call with the same four arguments, and this happens before
	    // either module is removed.
	    master.detachPushEvent(objRefXml, "submit", objRef,  "submit");

	    master.removeModule(objRefXml);
	    master.removeModule(objRef);
        }//try

        catch (COMM_FAILURE ex) {
            // Only CORBA communication failures are handled here: the handler prints the message
            // and stack trace and exits with status 1.
            System.out.println("Command_Error: "+ex);
            System.err.println(ex.getMessage());
            ex.printStackTrace();
            System.exit(1);
        }
    }

   
           
}
