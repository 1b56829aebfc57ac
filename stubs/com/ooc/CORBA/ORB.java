// Stand-in for the ORB class that ClientS names in org.omg.CORBA.ORBClass: the GlassFish ORB.
package com.ooc.CORBA;

public class ORB extends com.sun.corba.ee.impl.orb.ORBImpl {}
