/*
 * Process-wide uncaught-exception handler: it renders the throwable's stack trace into a string
 * through an in-memory PrintStream, passes that string to the application's writeLog, prints the
 * trace again, then kills its own process.
 */
package cn.taltatra.elearns;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

class CrashLogHandler implements Thread.UncaughtExceptionHandler {
	final ELearnsApplication app;

	CrashLogHandler(ELearnsApplication app) {
		this.app = app;
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		ByteArrayOutputStream baos = null;
		PrintStream printStream = null;
		String log = null;
		try {
			baos = new ByteArrayOutputStream();
			printStream = new PrintStream(baos);
			e.printStackTrace(printStream);
			byte[] data = baos.toByteArray();
			log = new String(data);

		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (printStream != null) {
					printStream.close();
				}

				if (baos != null) {
					baos.close();
				}
			} catch (Exception ex2) {
				ex2.printStackTrace();
			}
		}
		app.writeLog(log);         //写入LOG公共方法
		e.printStackTrace();
		// Killing the process ends the app right after the log is written, so this handler does
		// not return.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
