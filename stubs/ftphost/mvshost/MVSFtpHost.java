// Stand-in for the MVS host that "Download from host" reaches over FTP: Apache FtpServer does the
// FTP work; this launcher adds only what an MVS host does differently, a quoted dataset name in
// CWD ('HWS.MFS.SOURCE') naming a folder of members. It serves the folders under its members
// folder, with one user and password, on port 21 of this machine. Not part of the program.
package mvshost;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.DefaultFtpReply;
import org.apache.ftpserver.ftplet.DefaultFtplet;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.FtpRequest;
import org.apache.ftpserver.ftplet.FtpSession;
import org.apache.ftpserver.ftplet.Ftplet;
import org.apache.ftpserver.ftplet.FtpletResult;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;

public class MVSFtpHost {
	public static final String USER = "HWSUSER";
	public static final String PASSWORD = "HWSPASS";

	/** Starts the host on port 21, serving the dataset folders under members. */
	public static FtpServer start(File members) throws FtpException {
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setPort(21);
		factory.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName(USER);
		user.setPassword(PASSWORD);
		user.setHomeDirectory(members.getAbsolutePath());
		factory.getUserManager().save(user);
		Map<String, Ftplet> ftplets = new HashMap<>();
		ftplets.put("mvs", new DefaultFtplet() {
			public FtpletResult beforeCommand(FtpSession session, FtpRequest request) throws FtpException {
				String arg = request.getArgument();
				if (!"CWD".equals(request.getCommand()) || arg == null || !arg.startsWith("'")) return FtpletResult.DEFAULT;
				String dataset = arg.replace("'", "").toUpperCase();
				if (dataset.length() > 0 && session.getFileSystemView().changeWorkingDirectory("/" + dataset))
					session.write(new DefaultFtpReply(250, "\"" + dataset + "\" partitioned data set is working directory."));
				else
					session.write(new DefaultFtpReply(550, arg + " is not a partitioned data set."));
				return FtpletResult.SKIP;
			}
		});
		factory.setFtplets(ftplets);
		FtpServer server = factory.createServer();
		server.start();
		return server;
	}

	public static void main(String[] args) throws FtpException {
		File members = new File(args.length > 0 ? args[0] : "stubs/ftphost/members");
		start(members);
		System.out.println("MVS stand-in host on port 21: user " + USER + ", password " + PASSWORD + ", datasets " + String.join(", ", members.list()));
	}
}
