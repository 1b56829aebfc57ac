// Stand-in for the singleton ORB class that ClientS names in org.omg.CORBA.ORBSingletonClass:
// the GlassFish ORB singleton.
package com.ooc.CORBA;

public class ORBSingleton extends com.sun.corba.ee.impl.orb.ORBSingleton {}
