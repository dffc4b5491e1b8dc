/*
 * Drives the program's screens from the tests, under Xvfb: clicks on the event thread, component
 * lookup, and a watcher that answers the modal dialogs a click opens (a file chooser gets the next
 * queued File, an option pane records its message and presses the queued button text, or types
 * the queued text into an input dialog, or presses its first button). Also the sample folders and
 * a Settings.properties in the tests' working directory (target/test-cwd, see pom.xml), and
 * the program started as its main method starts it.
 */
package org.veltenia.rgu;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.veltenia.rgu.application.ReportGenerationApplication;
import org.veltenia.rgu.common.PropertiesFileHandler;

public final class SwingDriver {

	/** What each option pane said, in the order they showed. */
	public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

	private static final ConcurrentLinkedDeque<Object> answers = new ConcurrentLinkedDeque<Object>();

	private static Thread watcher;

	private SwingDriver() {
	}

	/** Forgets earlier messages and answers, closes every window and starts the watcher. */
	public static synchronized void reset() {
		messages.clear();
		answers.clear();
		onEdt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
		if (watcher == null) {
			watcher = new Thread(() -> {
				while (true) {
					try {
						Thread.sleep(50);
						SwingUtilities.invokeAndWait(SwingDriver::answerShowingDialogs);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, "dialog-watcher");
			watcher.setDaemon(true);
			watcher.start();
		}
	}

	/** Starts the program as its main method does, with default settings, and returns its window. */
	public static JFrame start() throws Exception {
		reset();
		settings("", "", "3000");
		ReportGenerationApplication.main(new String[0]);
		JFrame frame = null;
		for (int i = 0; i < 100 && frame == null; i++) {
			Thread.sleep(100);
			frame = findShowing(JFrame.class, null);
		}
		if (frame == null) {
			throw new AssertionError("No main window");
		}
		return frame;
	}

	/** Queues answers: a File for a file chooser, a String for a button or an input dialog. */
	public static void answer(Object... values) {
		answers.addAll(Arrays.asList(values));
	}

	/** The last message an option pane showed, or null. */
	public static String lastMessage() {
		synchronized (messages) {
			return messages.isEmpty() ? null : messages.get(messages.size() - 1);
		}
	}

	private static void answerShowingDialogs() {
		for (Window w : Window.getWindows()) {
			if (!(w instanceof Dialog) || !w.isShowing()) {
				continue;
			}
			JFileChooser chooser = find(w, JFileChooser.class, null);
			if (chooser != null) {
				Object a = answers.poll();
				if (a instanceof File) {
					chooser.setSelectedFile((File) a);
					chooser.approveSelection();
				} else {
					chooser.cancelSelection();
				}
				continue;
			}
			JOptionPane pane = find(w, JOptionPane.class, null);
			if (pane == null) {
				continue;
			}
			messages.add(text(pane.getMessage()));
			Object a = answers.peek();
			JButton choice = null;
			JTextField input = pane.getWantsInput() ? find(pane, JTextField.class, null) : null;
			if (input != null && a instanceof String) {
				answers.poll();
				input.setText((String) a);
			} else if (a instanceof String) {
				choice = find(pane, JButton.class, withText((String) a));
				if (choice != null) {
					answers.poll();
				}
			}
			if (choice == null) {
				choice = find(pane, JButton.class, null);
			}
			choice.doClick(0);
		}
	}

	private static String text(Object message) {
		if (message instanceof Object[]) {
			StringBuilder sb = new StringBuilder();
			for (Object o : (Object[]) message) {
				sb.append(text(o)).append('\n');
			}
			return sb.toString().trim();
		}
		if (message instanceof JLabel) {
			return ((JLabel) message).getText();
		}
		if (message instanceof JTextComponent) {
			return ((JTextComponent) message).getText();
		}
		if (message instanceof Container) {
			StringBuilder sb = new StringBuilder();
			for (Component c : ((Container) message).getComponents()) {
				sb.append(text(c)).append('\n');
			}
			return sb.toString().trim();
		}
		return String.valueOf(message);
	}

	/** Tests a component, like java.util.function.Predicate. */
	public interface Match<T> {
		boolean matches(T t);
	}

	/** Matches a button, menu item, label or text component showing this text. */
	public static Match<Object> withText(final String text) {
		return c -> text.equals(c instanceof AbstractButton ? ((AbstractButton) c).getText()
				: c instanceof JLabel ? ((JLabel) c).getText()
				: c instanceof JTextComponent ? ((JTextComponent) c).getText() : null);
	}

	/** The first component of the type under root that matches (any, for a null match). */
	public static <T> T find(Component root, Class<T> type, Match<? super T> match) {
		if (type.isInstance(root) && (match == null || match.matches(type.cast(root)))) {
			return type.cast(root);
		}
		Component[] children = root instanceof JMenu ? ((JMenu) root).getMenuComponents()
				: root instanceof Container ? ((Container) root).getComponents() : new Component[0];
		for (Component c : children) {
			T found = find(c, type, match);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The component of the type on the row of the showing label: the screens place their parts
	 * without layout managers, and their radio and image buttons show no text. */
	public static <T extends Component> T beside(Class<T> type, String label) {
		JLabel l = findShowing(JLabel.class, withText(label));
		if (l == null) {
			throw new AssertionError("No label " + label);
		}
		T found = find(l.getParent(), type, c -> c != l && Math.abs(((Component) c).getY() - l.getY()) < 5);
		if (found == null) {
			throw new AssertionError("Nothing beside " + label);
		}
		return found;
	}

	/** The first showing window's component of the type that matches, found on the event thread. */
	public static <T> T findShowing(final Class<T> type, final Match<? super T> match) {
		final AtomicReference<T> found = new AtomicReference<T>();
		onEdt(() -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && found.get() == null) {
					found.set(find(w, type, match));
				}
			}
		});
		return found.get();
	}

	/** Clicks the button on the event thread; returns once the click and its dialogs are done. */
	public static void click(final AbstractButton button) {
		onEdt(() -> button.doClick(0));
	}

	/** Clicks the showing button or menu item with this text. */
	public static void click(String text) {
		AbstractButton b = findShowing(AbstractButton.class, withText(text));
		if (b == null) {
			throw new AssertionError("No button " + text);
		}
		click(b);
	}

	public static void onEdt(Runnable r) {
		try {
			if (SwingUtilities.isEventDispatchThread()) {
				r.run();
			} else {
				SwingUtilities.invokeAndWait(r);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** A field of the object or of its superclasses, private ones too. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object o, String name) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		throw new AssertionError("No field " + name);
	}

	/** A sample input folder of src/test/resources/samples, e.g. "CTR_Bank_Vr1/valid". */
	public static File sample(String name) {
		try {
			return new File(SwingDriver.class.getClassLoader().getResource("samples/" + name).toURI());
		} catch (URISyntaxException e) {
			throw new RuntimeException(e);
		}
	}

	/** Writes Settings.properties in the working directory and loads it as the program does. */
	public static void settings(String dataPath, String xmlPath, String reportSize) throws IOException {
		Properties p = new Properties();
		p.setProperty(PropertiesFileHandler.DEFAULT_DATA_PATH, dataPath);
		p.setProperty(PropertiesFileHandler.DEFAULT_XML_PATH, xmlPath);
		p.setProperty(PropertiesFileHandler.REPORT_SIZE, reportSize);
		FileOutputStream out = new FileOutputStream("Settings.properties");
		p.store(out, null);
		out.close();
		new PropertiesFileHandler("Settings.properties");
	}
}
