/*
 * Operations of a remote XML descriptor module on top of BeanContextChild: parsing a descriptor,
 * per-host install and RSL queries, marking a host installed, listing installed hosts, and
 * printing and test hooks.
 */
package WebFlow.GatewayTest;

import WebFlow.BeanContextChild;

public interface XmlServer extends BeanContextChild{
		
	public void getCmdLine(String host, String ServerURI);
        public boolean instantiateParser(String XMLInput);
	public boolean isApplicationInstalled(String host);
	public boolean isApplicationInstallable(String host);
	public String getInstallRSL(String host);
	public String getRSL(String host);
	public void setApplicationInstalled(String host);
        public String[]  getInstalledHosts();
	public void printXML();
	public void testDOM();
        public void test();
};
