/*
 * Checked application exception that can show a modal Swing error dialog and that adds the message
 * and stack trace of one directly held cause to its own. getMessage and the printStackTrace
 * variants share one walk. getNestedException reads a cause only from RGSUException instances, so
 * after one step into a foreign exception the walk ends. It also stops right after a nested
 * RGSUException, whose own overrides already cover the rest of its chain. The dialog text comes
 * from sMessage, which only the message constructors fill.
 */
package org.veltenia.rgu.exception.common;

import java.io.PrintStream;
import java.io.PrintWriter;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class RGSUException extends Exception {
	private static final long serialVersionUID = 1L;
	public static final String DEBUG = "DEBUG";
	public static final String INFO = "INFO";
	public static final String WARN = "WARN";
	public static final String ERROR = "ERROR";
	public static final String FATAL = "FATAL";

	/**
	 * Read by getCause in place of the cause that Throwable keeps itself; it is protected so a
	 * subclass can assign it.
	 */
	protected Throwable cause;

	/**
	 * Text for the error dialog; set only by the single-String and the String-plus-JFrame
	 * constructors, null otherwise.
	 */
	String sMessage = null;

	JFrame jframe = null;

	public RGSUException() {
		super("Error occurred in application.");
	}

	/**
	 * @param message
	 */
	public RGSUException(String message) {
		super(message);
		this.sMessage = message;
	}

	/**
	 * @param exception
	 */
	public RGSUException(Throwable exception) {
		super(exception);
	}

	/**
	 * Creates the exception and shows the message in an error dialog.
	 * 
	 * @param sMessage
	 * @param jframe
	 */
	public RGSUException(String sMessage, JFrame jframe) {
		// The detail message is fixed; the caller's text goes only to sMessage and is shown at
		// once. showMessageDialog is modal, so the constructor returns only after the user closes
		// the dialog, and sMessage must be assigned before showMessage reads it.
		super("Error occurred in RGSU application.");
		this.sMessage = sMessage;
		showMessage(jframe);
	}

	/**
	 * Returns a detail message for this object.
	 */
	public String getMessage() {
		String oMessage = super.getMessage();
		String oCurMessage = null;
		Throwable oCurException = null;
		Throwable oException = this;

		// Example: message "Load failed" with a cause whose message is "file missing" gives "Load
		// failed: file missing"; a cause with a null message adds nothing.
		while ((oCurException = getNestedException(oException)) != null) {
			if ((oCurMessage = oCurException.getMessage()) != null) {
				if (oMessage != null) {
					oMessage += (": " + oCurMessage);
				} else {
					oMessage = oCurMessage;
				}
			}
			if (oCurException instanceof RGSUException) {
				break;
			}

			oException = oCurException;
		}
		return oMessage;
	}

	/**
	 * Prints the stack trace of this exception and of its nested causes.
	 */
	public void printStackTrace() {
		super.printStackTrace();

		Throwable oCurException;
		Throwable oException = this;

		while ((oCurException = getNestedException(oException)) != null) {
			if (oCurException == null) {
				break;
			}
			oCurException.printStackTrace();
			if (oCurException instanceof RGSUException) {
				break;
			}

			oException = oCurException;
		}
	}

	/**
	 * Prints the stack trace of this exception and of its nested causes.
	 */
	public void printStackTrace(PrintStream printStream) {
		super.printStackTrace(printStream);

		Throwable oCurException;
		Throwable oException = this;

		while ((oCurException = getNestedException(oException)) != null) {
			if (oCurException == null) {
				break;
			}
			// Each nested trace is introduced by this prefix; the no-argument variant prints
			// nested traces without it.
			printStream.print("Caused by: ");
			oCurException.printStackTrace(printStream);
			if (oCurException instanceof RGSUException) {
				break;
			}

			oException = oCurException;
		}
	}

	/**
	 * Prints the stack trace of this exception and of its nested causes.
	 */
	public void printStackTrace(PrintWriter printWriter) {
		super.printStackTrace(printWriter);

		Throwable oCurException;
		Throwable oException = this;

		while ((oCurException = getNestedException(oException)) != null) {
			if (oCurException == null) {
				break;
			}
			printWriter.print("Caused by: ");
			oCurException.printStackTrace(printWriter);
			if (oCurException instanceof RGSUException) {
				break;
			}

			oException = oCurException;
		}
	}

	/**
	 * Returns the cause.
	 */
	public Throwable getCause() {
		return cause;
	}

	/**
	 * @param jframe
	 */
	public void showMessage(JFrame jframe) {

		JOptionPane.showMessageDialog(jframe, sMessage, "Error",
				JOptionPane.ERROR_MESSAGE);

	}

	/**
	 * @param jdialog
	 */
	public void showMessage(JDialog jdialog) {
		JOptionPane.showMessageDialog(jdialog, sMessage, "Error",
				JOptionPane.ERROR_MESSAGE);

	}

	/**
	 * @param exception
	 * @return the cause if the exception is an RGSUException, otherwise null
	 */
	private static Throwable getNestedException(Throwable exception) {
		if (exception instanceof RGSUException) {
			return ((RGSUException) exception).getCause();
		}
		return null;
	}
}
