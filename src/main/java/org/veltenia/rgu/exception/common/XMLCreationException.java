/*
 * Checked exception for failures while producing XML, carrying an optional error code and trace
 * number beside its message. It follows the same cause-walking scheme as RGSUException: getCause
 * returns the protected cause field, which the (String, Throwable) constructor and initCause fill.
 * getMessage and the printStackTrace variants append that one cause, stopping after a nested
 * XMLCreationException whose own overrides cover the rest of its chain. showMessage opens a modal
 * error dialog whose text comes from sMessage.
 */
package org.veltenia.rgu.exception.common;

import java.io.PrintStream;
import java.io.PrintWriter;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class XMLCreationException extends Exception {
	/**
	 * Severity labels a caller can pass as the last argument of the six-argument constructor,
	 * where the text ends up in the message.
	 */
	public static final String DEBUG = "DEBUG";
	public static final String INFO = "INFO";
	public static final String WARN = "WARN";
	public static final String ERROR = "ERROR";
	public static final String FATAL = "FATAL";

	protected Throwable cause;

	/**
	 * Set by the two-String and six-String constructors or by setErrorCode; null otherwise.
	 */
	private String errorCode;

	/**
	 * Set only by the two-String constructor or by setTraceNo.
	 */
	private String traceNo;

	/**
	 * Dialog text for showMessage; only the single-String constructor fills it, so after the other
	 * constructors the dialog is given null.
	 */
	String sMessage = null;

	JFrame jframe = null;

	public XMLCreationException() {
		super("Error occurred in application.");
	}

	/**
	 * @param message
	 */
	public XMLCreationException(String message) {
		super(message);
		this.sMessage = message;
	}

	/**
	 * @param exception
	 */
	public XMLCreationException(Throwable exception) {
		super(exception);
	}

	/**
	 * @param pErrorCode
	 * @param pTraceNo
	 */
	public XMLCreationException(String pErrorCode, String pTraceNo) {
		// Both arguments are kept only as fields; the detail message is fixed text, so neither the
		// code nor the trace number appears in getMessage.
		super("Error occurred in ECCS application.");
		this.errorCode = pErrorCode;
		this.traceNo = pTraceNo;
	}

	/**
	 * @param errorCode
	 * @param errorDescription
	 * @param pLayerName
	 * @param pClassName
	 * @param pMethodName
	 * @param severity
	 */
	public XMLCreationException(String errorCode, String errorDescription,
			String pLayerName, String pClassName, String pMethodName,
			String severity) {
		// Example: "E01", "bad header", "UI", "Writer", "write", "ERROR" give "Error Code: E01 -
		// bad header, Layer: UI, Class: Writer, Method: write, Severity : ERROR"; a null argument
		// appears as "null". Only the code is kept as a field.
		super("Error Code: " + errorCode + " - " + errorDescription
				+ ", Layer: " + pLayerName + ", Class: " + pClassName
				+ ", Method: " + pMethodName + ", Severity : " + severity);
		this.errorCode = errorCode;
	}

	/**
	 * @param s
	 * @param cause
	 */
	public XMLCreationException(String s, Throwable cause) {
		// The cause goes into the field and not to Throwable, so getMessage returns s, then ": "
		// and the cause's message, e.g. "Write failed: disk full".
		super(s);
		this.cause = cause;
	}

	/**
	 * Stores the cause, which is later returned by {@link #getCause()}.
	 * 
	 * @param cause
	 *            the cause
	 * @return the given cause
	 */
	public Throwable initCause(Throwable cause) {
		// Does not call Throwable.initCause, so it can be called repeatedly, and each call
		// replaces the stored cause.
		this.cause = cause;
		return cause;
	}

	/**
	 * Sets the error code.
	 * 
	 * @param errorCode
	 *            the new error code
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Sets the trace no.
	 * 
	 * @param traceNo
	 *            the new trace no
	 */
	public void setTraceNo(String traceNo) {
		this.traceNo = traceNo;
	}

	/**
	 * Gets the error code.
	 * 
	 * @return the error code
	 */
	public String getErrorCode() {
		return this.errorCode;
	}

	/**
	 * Gets the trace no.
	 * 
	 * @return the trace no
	 */
	public String getTraceNo() {
		return this.traceNo;
	}

	/**
	 * Returns a detail message for this object.
	 */
	public String getMessage() {
		String oMessage = super.getMessage();
		String oCurMessage = null;
		Throwable oCurException = null;
		Throwable oException = this;

		while ((oCurException = getNestedException(oException)) != null) {
			if ((oCurMessage = oCurException.getMessage()) != null) {
				if (oMessage != null) {
					oMessage += (": " + oCurMessage);
				} else {
					oMessage = oCurMessage;
				}
			}
			// A nested XMLCreationException's own getMessage already includes its cause, so the
			// walk stops after appending it and the text is not repeated.
			if (oCurException instanceof XMLCreationException) {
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
			if (oCurException instanceof XMLCreationException) {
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
			if (oCurException instanceof XMLCreationException) {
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
			if (oCurException instanceof XMLCreationException) {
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
	 * @return the cause if the exception is an XMLCreationException,
	 *         otherwise null
	 */
	private static Throwable getNestedException(Throwable exception) {
		if (exception instanceof XMLCreationException) {
			return ((XMLCreationException) exception).getCause();
		}
		return null;
	}
}
