package WebFlow.GatewayTest;

/**
 * The XmlServer operations of its own, which _XmlServerImplBase_tie forwards to its delegate.
 */
public interface XmlServerOperations {
	public void getCmdLine(String hostname, String ServerURI);
	public String getInstallRSL(String hostname);
	public String[] getInstalledHosts();
	public String getRSL(String hostname);
	public boolean instantiateParser(String applicationXmlName);
	public boolean isApplicationInstallable(String hostname);
	public boolean isApplicationInstalled(String hostname);
	public void printXML();
	public void setApplicationInstalled(String hostname);
	public void test();
	public void testDOM();
};
