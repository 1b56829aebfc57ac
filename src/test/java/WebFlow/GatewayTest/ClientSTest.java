/*
 * Tests the ClientS command-line client in three ways: in-process against a master started in this
 * JVM, in a child JVM to see its exit status, and directly on its helper that reads a reference
 * from a URL. The in-process test captures standard output. Its steps must run in order: start the
 * master, redirect output, run the client, then restore output.
 */
package WebFlow.GatewayTest;

import static org.junit.Assert.*;

import WebFlow.WebFlowServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class ClientSTest {

  @Test
  public void runsAgainstTheMaster() throws Exception {
    // The master writes its stringified reference into this file, and deleteOnExit removes the
    // file when the JVM ends.
    File ior = File.createTempFile("master", ".ior");
    ior.deleteOnExit();
    // The master must be connected and its reference written before ClientS reads the file.
    WebFlowServer.start(new String[0], ior.getPath());
    PrintStream stdout = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Autoflush sends each println straight into the buffer. The finally block restores the real
    // stdout even if ClientS throws.
    System.setOut(new PrintStream(printed, true));
    try {
      ClientS.main(new String[] { ior.toURI().toString(), "examples/application.xml" });
    } finally {
      System.setOut(stdout);
    }
    String out = printed.toString();
    // Each fragment is matched as one substring, newlines included, so its lines must appear next
    // to each other and in this order. On failure the whole output is shown.
    for (String line : new String[] {
        "submitJob: test\nXmlServer: test, object ID XmlServer\n",
        "submitJob: submit /opt/hello/hello -n 3\n",
        "submitJob: submit rsh node2.cluster.example /opt/hello/hello -n 3\n",
        "\n&(executable=/opt/src/hello/install.sh)(directory=/opt/hello)\n&(executable=/opt/hello/hello)(directory=/opt/hello)(arguments=-n 3)\n",
        "\nnode4: Is installed? true\nnode5: Is installed? false\nnode6: Is installed? false\nnode7: Is installed? false\n",
        "now test getInstalledHosts...\nnode4.cluster.example\nnode2.cluster.example\nnode3.cluster.example\n" })
      assertTrue(out, out.contains(line));
  }

  /** Runs ClientS in a child JVM and returns its exit status followed by what it printed. */
  private static String runClient(String... args) throws Exception {
    // Four slots come before the client's arguments: the running JDK's java launcher, -cp, the
    // test classpath and the class name. For example, two arguments give a six-element command.
    String[] command = new String[args.length + 4];
    command[0] = System.getProperty("java.home") + "/bin/java";
    command[1] = "-cp";
    command[2] = System.getProperty("java.class.path");
    command[3] = ClientS.class.getName();
    System.arraycopy(args, 0, command, 4, args.length);
    // Stderr is merged into the output so that usage and error text land in the returned string.
    // The output is read to its end before waitFor.
    Process client = new ProcessBuilder(command).redirectErrorStream(true).start();
    String out = new String(client.getInputStream().readAllBytes());
    return client.waitFor() + "\n" + out;
  }

  @Test
  public void exitsOnBadArguments() throws Exception {
    String usage = runClient("file:master.ior");
    assertTrue(usage, usage.startsWith("1\n") && usage.contains("Usage:"));
    String missing = runClient("file:master.ior", "examples/missing.xml");
    assertTrue(missing, missing.startsWith("1\n") && missing.contains("file: examples/missing.xml does not exist"));
  }

  @Test
  public void readsTheReferenceFromAUrl() throws Exception {
    File ior = File.createTempFile("split", ".ior");
    ior.deleteOnExit();
    // The reference is split over two lines with a trailing newline, and the assert expects
    // getIORFromURL to join them with nothing between.
    Files.writeString(ior.toPath(), "IOR:0001\n0203\n");
    assertEquals("IOR:00010203", ClientS.getIORFromURL(ior.toURI().toString()));
    // A file that does not exist gives an empty string, not an exception.
    assertEquals("", ClientS.getIORFromURL(new File(ior.getPath() + ".gone").toURI().toString()));
  }
}
