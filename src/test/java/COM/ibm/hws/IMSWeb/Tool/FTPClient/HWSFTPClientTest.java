package COM.ibm.hws.IMSWeb.Tool.FTPClient;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import mvshost.MVSFtpHost;
import org.apache.ftpserver.FtpServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The download job's FTP client against the stand-in MVS host, on port 21 of this machine. */
public class HWSFTPClientTest {

	static FtpServer host;
	static File members = new File("../../stubs/ftphost/members");

	@BeforeClass
	public static void startHost() throws Exception {
		host = MVSFtpHost.start(members);
	}

	@AfterClass
	public static void stopHost() {
		host.stop();
	}

	@Test(timeout = 30000)
	public void downloadsAMemberOfAQuotedDataset() throws Exception {
		HWSFTPClient client = new HWSFTPClient(null);
		assertTrue(client.connect("localhost"));
		assertTrue(client.login(MVSFtpHost.USER, MVSFtpHost.PASSWORD));
		assertFalse(client.chdir("'NO.SUCH.DATASET'"));
		assertTrue(client.chdir("'hws.mfs.source'"));
		HWSFileNameInfo[] files = client.list();
		assertEquals(3, files.length);
		assertEquals("PART", files[2].getFileName());
		File dir = Files.createTempDirectory("download").toFile();
		assertTrue(client.getFileAs("PART", dir.getPath(), "mfs"));
		assertEquals(Files.readAllLines(new File(members, "HWS.MFS.SOURCE/PART").toPath()),
			Files.readAllLines(new File(dir, "PART.mfs").toPath()));
		assertTrue(client.disconnect());
	}

	@Test(timeout = 30000)
	public void refusesAWrongPassword() throws Exception {
		HWSFTPClient client = new HWSFTPClient(null);
		assertTrue(client.connect("localhost"));
		assertFalse(client.login(MVSFtpHost.USER, "wrong"));
		assertEquals(HWSFTPClient.CONNECTED, client.getState());
		client.disconnect();
	}
}
