package COM.ibm.hws.IMSWeb.Tool.FTPClient;

import java.util.StringTokenizer;

public class HWSFileNameInfo {

    /** File type for unknown */
    public static final int UNKNOWN   = 0;
    /** File type for file */
    public static final int FILE   = 1;
    /** File type for directory */
    public static final int DIRECTORY   = 2;
	
    private String fileName;
    /**
     * Set only by parseUnixListing, and only when the first token is a 10-character mode string
     * starting with 'd' or '-'. Any other line leaves the previous type in place.
     */
    private int fileType=UNKNOWN;
	
    /**
     * HWSFileNameInfo class constructor
     */
    public HWSFileNameInfo() {
        fileName = "";
    }
    /**
     * HWSFileNameInfo class constructor
     * @param 	fileName	the actual file name
     */
    public HWSFileNameInfo(String fileName) {
        this.fileName = fileName;
    }
    /**
     * getFileName method
     * @return the actual file name
     */
    public String getFileName() {
        return fileName;
    }
    /**
     * setFileName method
     * @param 	fileName	the file name to be set
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    /**
     * isFile method
     * @return true if a file, false otherwise
     */
    public boolean isFile(){
        if (fileType == FILE) return true;
        return false;
    }
    /**
     * isDirectory method
     * @return true if a directory, false otherwise
     */
    public boolean isDirectory(){
        if (fileType == DIRECTORY) return true;
        return false;
    }
    /**
     * parseUnixListing method
     * @param 	line	UNIX directory listing line
     */
    public void parseUnixListing(String line){
        //sample line : "drwxrwxrwx   1 owner    group               0 Jul 29 12:59 08018820"

        String token=null;
        int tokenCount=0;
        StringTokenizer st = new StringTokenizer(line);

        while (st.hasMoreTokens()) {
            tokenCount++;
            token = st.nextToken();
            // Only the first token decides the type. Later tokens are read just to reach the last
            // one.
            if (tokenCount == 1){
                if (token.length()==10) {
                    if (token.charAt(0)=='d'){
                        fileType=DIRECTORY;
                    } else if (token.charAt(0)=='-'){
                        fileType=FILE;
                    }
                }
            }
        }
        // The name is the last whitespace-separated token, "08018820" in the sample above. A blank
        // or empty line gives "".
        if (tokenCount >0) {
            setFileName(token);
        } else {
            setFileName("");				
        }
    }
}
