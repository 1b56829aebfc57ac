package WebFlow.GatewayTest;

/**
 * The XmlServer operations of its own, which _XmlServerImplBase_tie forwards to its delegate.
 */
public interface XmlServerOperations {
	public void getCmdLine(String hostname, String appname);
	public String getInstallRSL(String xmlURL);
	public String[] getInstalledHosts();
	public String getRSL(String hostname);
	public boolean instantiateParser(String applicationXmlName);
	public boolean isApplicationInstallable(String appname);
	public boolean isApplicationInstalled(String appname);
	public void printXML();
	public void setApplicationInstalled(String appname);
	public void test();
	public void testDOM();
};
