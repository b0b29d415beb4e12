/*
 * Wraps android.util.Log and can also append messages to a log file named by the day. Error,
 * warning and info messages go to logcat when the tag is loggable, and also to the file when one
 * is open. Debug and verbose also need DEBUG and go only to the file. openLogFile must succeed
 * before file output starts, closeLogFile stops it, and all file writes share one static
 * PrintWriter.
 */
package fenterix.android.common.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class Log {

	/**
	 * A mutable switch; while it is false, d and v do nothing and the boolean d and v checks
	 * return false.
	 */
	public static boolean DEBUG = false;

	/**
	 * Clears logToFile but keeps the closed writer, which a later openLogFile closes again before
	 * replacing it.
	 */
	public static void closeLogFile() {
		if (logWriter != null) {
			logWriter.close();
		}
		logToFile = false;
	}

	/**
	 * Lets callers skip building a debug message that would be dropped anyway.
	 */
	public static boolean d(String tag) {
		return DEBUG && android.util.Log.isLoggable(tag, android.util.Log.DEBUG);
	}

	/**
	 * No logcat output here; the message goes only to the open file.
	 */
	public static void d(String tag, String msg) {
		if (DEBUG && android.util.Log.isLoggable(tag, android.util.Log.DEBUG)) {					
			if (logToFile) {
				logToFile('D',tag,msg);
			}
		}
	}

	public static void d(String tag, String msg, Throwable tr) {	
		if (DEBUG && android.util.Log.isLoggable(tag, android.util.Log.DEBUG)) {
			if (logToFile) {
				logToFile('D',tag,msg,tr);
			}
		}
	}

	public static void e(String tag, String msg) {
		if (android.util.Log.isLoggable(tag, android.util.Log.ERROR)) {
			android.util.Log.e(tag,msg);
			if (logToFile) {
				logToFile('E',tag,msg);
			}
		}
	}

	public static void e(String tag, String msg, Throwable tr) {	
		if (android.util.Log.isLoggable(tag, android.util.Log.ERROR)) {
			android.util.Log.e(tag,msg,tr);
			if (logToFile) {
				logToFile('E',tag,msg,tr);
			}
		}
	}

	public static boolean i(String tag) {
		return android.util.Log.isLoggable(tag, android.util.Log.INFO);
	}

	public static void i(String tag, String msg) {
		if (android.util.Log.isLoggable(tag, android.util.Log.INFO)) {
			android.util.Log.i(tag,msg);
			if (logToFile) {
				logToFile('I',tag,msg);
			}
		}
	}

	public static void i(String tag, String msg, Throwable tr) {	
		if (android.util.Log.isLoggable(tag, android.util.Log.INFO)) {
			android.util.Log.i(tag,msg,tr);
			if (logToFile) {
				logToFile('I',tag,msg,tr);
			}
		}
	}

	public static boolean isLoggable(String tag, int level) {
		return android.util.Log.isLoggable(tag, level);
	}

	/**
	 * SimpleDateFormat is not thread-safe, so the shared instance is locked while formatting. The
	 * result is local time followed by a literal Z.
	 */
	public static String logtimestamp() {
		Date date = new Date();
		String date_s;
		synchronized (ISO8601Format) {
			date_s = ISO8601Format.format(date);
		}
		return date_s;
	}

	/**
	 * Turns file logging off first, so a failed open leaves it off; returns true only when a new
	 * writer is open.
	 */
	public static boolean openLogFile(File logfileDir,
			String logfilenameBaseName) {
		logToFile = false;
		
		if (logfileDir == null) {
			android.util.Log.w(LOGTAG, "openLogFile: logfileDir is null! - logging disabled");
		} else {		
			boolean write = false;
			Calendar cal = Calendar.getInstance();
			// Calendar months start at 0, hence the +1.
			int month = cal.get(Calendar.MONTH) + 1;
			int day = cal.get(Calendar.DAY_OF_MONTH);


			if (!logfileDir.exists()) {
				if (!logfileDir.mkdirs()){
					e(LOGTAG, "openLogFile: could not open/create logfile at " + logfileDir);			
				} else {
					write = true;
				}
			} else {
				write = true;				
			}

			if (write) {
				// Month and day are padded to two digits: base app with month 3 and day 7 gives
				// app-0307.log.
				currentLogfile = new File(logfileDir,
						logfilenameBaseName + "-"
								+ (month < 10 ? "0" + month : month)
								+ (day < 10 ? "0" + day : day) + ".log");
				// Runs before logToFile is set, so this line never reaches the new file.
				d(LOGTAG, "open: " + currentLogfile);

				try {
					if (logWriter != null) {
						logWriter.close();
					}
					// Append mode keeps earlier entries for the same day, and the autoflush
					// PrintWriter writes each println straight through.
					FileWriter fw = new FileWriter(currentLogfile, true);
					logWriter = new PrintWriter(fw, true);
					logToFile = true;
				} catch (IOException e) {					
					e(LOGTAG, "openLogFile: ", e);									
				}
			} 

			return logToFile;
		}
		return false;
	}

	public static boolean v(String tag) {
		return DEBUG && android.util.Log.isLoggable(tag, android.util.Log.VERBOSE);
	}

	public static void v(String tag, String msg) {
		if (DEBUG && android.util.Log.isLoggable(tag, android.util.Log.VERBOSE)) {
			if (logToFile) {
				logToFile('V',tag,msg);
			}
		}
	}

	public static void v(String tag, String msg, Throwable tr) {	
		if (DEBUG && android.util.Log.isLoggable(tag, android.util.Log.VERBOSE)) {
			if (logToFile) {
				logToFile('V',tag,msg,tr);
			}
		}
	}

	public static void w(String tag, String msg) {
		if (android.util.Log.isLoggable(tag, android.util.Log.WARN)) {
			android.util.Log.w(tag,msg);
			if (logToFile) {
				logToFile('W',tag,msg);
			}
		}
	}	

	public static void w(String tag, Throwable tr) {
		if (android.util.Log.isLoggable(tag, android.util.Log.WARN)) {
			android.util.Log.w(tag,tr);
			if (logToFile) {
				// Passes an empty message because logToFile drops null messages, so the stack
				// trace is still written.
				logToFile('W',tag,"",tr);
			}
		}		
	}

	public static void w(String tag, String msg, Throwable tr) {	
		if (android.util.Log.isLoggable(tag, android.util.Log.WARN)) {
			android.util.Log.w(tag,msg,tr);
			if (logToFile) {
				logToFile('W',tag,msg,tr);
			}
		}
	}

	public final boolean deleteLog(String name) {
		return true;
	}

	public final List<File> listOldLogFiles() {
		return new ArrayList<File>();
	}	

	private static SimpleDateFormat ISO8601Format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");	
	private static PrintWriter logWriter = null;
	private static File currentLogfile = null;
	private static boolean logToFile = false;

	private static final String LOGTAG = "Log";	

	private static void logToFile(char level, String tag, String msg) {
		logToFile(level,tag,msg,null);
	}

	/**
	 * Writes nothing when there is no message or no writer. Otherwise it writes the timestamp,
	 * level letter, tag and message, then any stack trace, and flushes each record.
	 */
	private static void logToFile(char level, String tag, String msg, Throwable tr) {
		if (null != msg && null != logWriter) {
			logWriter.print(logtimestamp());
			logWriter.print(' ');
			logWriter.print(level);
			logWriter.print(": ");
			logWriter.print(tag);
			logWriter.print(" ");
			logWriter.println(msg);
			if (tr != null) {
				tr.printStackTrace(logWriter);
			}
			logWriter.flush();
		}
	}

}
