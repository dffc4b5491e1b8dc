/*
 * Builds and caches a settings panel for the report utility that shows the utility version, the
 * default data-file and XML-file directories, and the number of reports per batch, each on its own
 * white row. getSetting reloads the three stored values through PropertiesFileHandler on every
 * call, but builds the components and attaches the inner listener classes only on the first call.
 * Those listeners read and write the outer instance's fields: directory picks and the batch size
 * are saved through PropertiesFileHandler and shown in the matching label. The batch-size dialog
 * is state shared by SetReportSize, which creates it, and modifySize, which applies the typed
 * value and then drops the dialog.
 */
package org.veltenia.rgu.ui.builder;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;

import org.veltenia.rgu.common.PropertiesFileHandler;
import org.veltenia.rgu.ui.common.OvalBorder;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;

/**
 * Holds the built components and the current setting values; one instance owns one settingPanel,
 * which every later getSetting call returns again.
 */
public class SettingPanel 
{
	JPanel topPanel = null;
	JPanel middelPanel = null;
	JPanel bottomPanel = null;
	JPanel southPanel = null;
	JPanel settingPanel = null;
	JLabel reportSizeLabel = null;
	/**
	 * getSetting calls getProperties before any label reads this field, so this default is
	 * replaced by the stored report_size value.
	 */
	String rptSize = "3000";
	JLabel xmlFilePath = null;
	JLabel versionLabel;
	JLabel dataFilePath;
	JFrame jFrame = null;
	String version = "2.7";
	String dataPath = "c://";
	/**
	 * Static, so all SettingPanel instances share this one value, and each getProperties call
	 * overwrites it.
	 */
	static String xmlPath = "c://";
	String sCurrentDirectory = ".";
	/**
	 * Starting directory for every directory chooser; the relative "." resolves against the
	 * process working directory.
	 */
	File fCurrentDirectory = new File(sCurrentDirectory);
	/**
	 * Not placed in any layout here; it only serves as the parent component passed to
	 * showOpenDialog.
	 */
	JPanel directoryChooserPanel = new JPanel();
	ImportOptionsDetailsVO importOptionsDetailsVO = null;
	ClassLoader classLoader = null;
	URL verify = null;
	URL changeDefault = null;
	URL setRptSizeImg = null;
	
	/**
	 * Null when no batch-size dialog exists; SetReportSize.doIt sets it and
	 * modifySize.actionPerformed clears it.
	 */
	JDialog reportSizeDialog = null;
	JPanel sizePanel = null;
	JTextField reportSizeField = null;
	
	JButton verifyVersionButton = null;
	JButton changeDataFilePath = null;
	JButton changeXMLFilePath = null;
	JButton setRptSize = null;
	
	/**
	 * Later calls reuse the cached panel and ignore their jFrame argument; they refresh the value
	 * fields but do not rebuild the labels that were built from them.
	 */
	public JPanel getSetting(JFrame jFrame)
	{
		// Runs before the null check so that dataPath, xmlPath and rptSize hold stored values when
		// the labels and listeners below capture them.
		getProperties();
		if(settingPanel == null)
		{
			// The context class loader finds the button images on the classpath by their relative
			// resource names.
			classLoader = Thread.currentThread().getContextClassLoader();
			
			this.jFrame = jFrame;
			settingPanel = new JPanel();
			// With null layouts every child is placed by setLocation and setSize in pixels
			// relative to its parent; the four rows are 700 by 45 and sit at y 30, 76, 122 and
			// 175.
			settingPanel.setLayout(null);
			
			topPanel = new JPanel();
			topPanel.setLayout(null);
			
			middelPanel = new JPanel();
			middelPanel.setLayout(null);
			
			bottomPanel = new JPanel();
			bottomPanel.setLayout(null);
			
			southPanel = new JPanel();
			southPanel.setLayout(null);
			
			JLabel label = new JLabel("Version of Report Generation Utility : ");
			label.setFont(new Font("Calibri (Body)",Font.PLAIN, 14));
			label.setLocation(5, 10);
			label.setSize(250, 30);
			
			
			versionLabel = new JLabel(version);
			versionLabel.setFont(new Font("Calibri (Body)",Font.PLAIN, 13));
			versionLabel.setLocation(260, 11);
			versionLabel.setSize(320, 30);

			verify = classLoader.getResource("images/btn_vertify.gif");
			verifyVersionButton = new JButton(new ImageIcon(verify));
			verifyVersionButton.setBackground(Color.decode("#CDC9C9"));
			verifyVersionButton.setBorder(new OvalBorder());
			verifyVersionButton.setActionCommand("version");
			verifyVersionButton.setLocation(500, 10);
			verifyVersionButton.setSize(145, 26);
			
			// Swaps the oval border to red while the button has focus and back to gray when it
			// loses focus, so keyboard focus stays visible; the other buttons repeat this pattern.
			verifyVersionButton.addFocusListener(new FocusListener() 
			{
				@Override
				public void focusLost(FocusEvent event) 
				{
					verifyVersionButton.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));
					
				}
				
				@Override
				public void focusGained(FocusEvent event) 
				{
					verifyVersionButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
					
				}
			});
			
			// One handler class serves both routes: a click reaches actionPerformed, and the Enter
			// key reaches keyPressed, and both call doIt.
			verifyVersionButton.addKeyListener(new openURL("http://reporting-portal.example/"));
			verifyVersionButton.addActionListener(new openURL("http://reporting-portal.example/"));
			
			topPanel.add(label);
			topPanel.add(versionLabel);
			topPanel.add(verifyVersionButton);
			
			topPanel.setLocation(30, 30);
			topPanel.setSize(700, 45);
			topPanel.setBackground(Color.white);
			
			JLabel label1 = new JLabel("Default path for data file : ");
			label1.setFont(new Font("Calibri (Body)",Font.PLAIN, 14));
			label1.setLocation(5, 10);
			label1.setSize(300, 30);
			
			changeDefault = classLoader.getResource("images/btn_edit.gif");
			changeDataFilePath = new JButton(new ImageIcon(changeDefault));
			changeDataFilePath.setBackground(Color.decode("#CDC9C9"));
			changeDataFilePath.setBorder(new OvalBorder());
			changeDataFilePath.setActionCommand("version");
			changeDataFilePath.setLocation(500, 10);
			changeDataFilePath.setSize(61, 26);
			
			changeDataFilePath.addFocusListener(new FocusListener() 
			{
				@Override
				public void focusLost(FocusEvent event) {
					changeDataFilePath.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));
					
				}
				
				@Override
				public void focusGained(FocusEvent event) {
					changeDataFilePath.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
					
				}
			});
			
			// Each listener receives the dataPath value as it is at build time and replaces its
			// own copy when a directory is chosen.
			changeDataFilePath.addKeyListener(new ChangePathButtonListener(dataPath,"default_data_file_path"));
			changeDataFilePath.addActionListener(new ChangePathButtonListener(dataPath,"default_data_file_path"));
			
			dataFilePath = new JLabel(dataPath);
			dataFilePath.setFont(new Font("Calibri (Body)",Font.PLAIN, 13));
			
			// Scrollbars are hidden; the path label is scrolled by dragging.
			JScrollPane pane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	        // The same listener is registered for motion, press and hierarchy events on the
	        // viewport, whose single view is the path label.
	        DragMoverListener listener= new DragMoverListener(dataFilePath);
	        JViewport viewport = pane.getViewport ();
	        viewport.add(dataFilePath);
	        viewport.addMouseMotionListener(listener);
	        viewport.addMouseListener(listener);
	        viewport.addHierarchyListener(listener);
	        viewport.setBackground(Color.white);
	        // The tooltip is set once here and keeps the build-time path after a new directory is
	        // chosen.
	        viewport.setToolTipText(dataPath);
	        pane.setLocation(185, 11);
			pane.setSize(250, 30);
			pane.setBorder(new LineBorder(Color.white));
			
			middelPanel.add(pane);
			middelPanel.add(label1);
			middelPanel.add(changeDataFilePath);
			
			middelPanel.setLocation(30, 76);
			middelPanel.setSize(700, 45);
			middelPanel.setBackground(Color.white);
			
			JLabel label2 = new JLabel("Default path for XML file : ");
			label2.setFont(new Font("Calibri (Body)",Font.PLAIN, 14));
			label2.setLocation(5, 10);
			label2.setSize(300, 30);
			
			// Uses the same hidden-scrollbar, drag-to-scroll viewport arrangement as the data path
			// row above.
			xmlFilePath = new JLabel(xmlPath);
			
			JScrollPane pane1 = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	        DragMoverListener listener1= new DragMoverListener(xmlFilePath);
	        JViewport viewport1 = pane1.getViewport ();
	        viewport1.add(xmlFilePath);
	        viewport1.addMouseMotionListener(listener1);
	        viewport1.addMouseListener(listener1);
	        viewport1.addHierarchyListener(listener1);
	        viewport1.setBackground(Color.white);
	        viewport1.setToolTipText(xmlPath);
	        pane1.setLocation(185, 11);
	        pane1.setSize(250, 30);
	        pane1.setBorder(new LineBorder(Color.white));
			
			bottomPanel.add(pane1);
			xmlFilePath.setFont(new Font("Calibri (Body)",Font.PLAIN, 13));
			
			changeDefault = classLoader.getResource("images/btn_edit.gif");
			changeXMLFilePath = new JButton(new ImageIcon(changeDefault));
			changeXMLFilePath.setBackground(Color.decode("#CDC9C9"));
			changeXMLFilePath.setBorder(new OvalBorder());
			changeXMLFilePath.setActionCommand("version");
			changeXMLFilePath.setLocation(500, 10);
			changeXMLFilePath.setSize(61, 26);
			
			changeXMLFilePath.addFocusListener(new FocusListener() 
			{
				@Override
				public void focusLost(FocusEvent event) {
					changeXMLFilePath.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));
					
				}
				
				@Override
				public void focusGained(FocusEvent event) {
					changeXMLFilePath.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
					
				}
			});
			
			// The key names the property to write and also decides which label the listener
			// updates after a pick.
			changeXMLFilePath.addKeyListener(new ChangePathButtonListener(xmlPath,"default_xml_file_path"));
			changeXMLFilePath.addActionListener(new ChangePathButtonListener(xmlPath,"default_xml_file_path"));
			
			bottomPanel.add(label2);
			bottomPanel.add(changeXMLFilePath);
			
			bottomPanel.setLocation(30, 122);
			bottomPanel.setSize(700, 45);
			bottomPanel.setBackground(Color.white);
			
			JLabel label3 = new JLabel("Reports per Batch : ");
			label3.setFont(new Font("Calibri (Body)",Font.PLAIN, 14));
			label3.setLocation(5, 3);
			label3.setSize(200, 26);
			
			// Shows rptSize; modifySize later replaces this text when a new batch size is
			// confirmed.
			reportSizeLabel = new JLabel();
			reportSizeLabel.setLocation(150, 5);
			reportSizeLabel.setSize(250, 26);
			reportSizeLabel.setText(rptSize);
			reportSizeLabel.setFont(new Font("Calibri (Body)",Font.PLAIN, 13));
			
			setRptSizeImg = classLoader.getResource("images/btn_edit.gif");
			setRptSize = new JButton(new ImageIcon(setRptSizeImg));
			setRptSize.setLocation(500, 5);
			setRptSize.setSize(61, 26);
			setRptSize.setBackground(Color.decode("#CDC9C9"));
			setRptSize.setActionCommand("SetReportSize");
			
			setRptSize.setBorder(new OvalBorder());
			
			setRptSize.addFocusListener(new FocusListener() 
			{
				@Override
				public void focusLost(FocusEvent event) {
					setRptSize.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));
					
				}
				
				@Override
				public void focusGained(FocusEvent event) {
					setRptSize.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
					
				}
			});
			
			// The two SetReportSize instances keep no state of their own; they share the outer
			// reportSizeDialog field, so either one sees a dialog the other opened.
			setRptSize.addKeyListener(new SetReportSize());
			setRptSize.addActionListener(new SetReportSize());
			southPanel.add(label3);
			southPanel.add(reportSizeLabel);
			southPanel.add(setRptSize);
			
			southPanel.setLocation(30, 175);
			southPanel.setSize(700, 45);
			southPanel.setBackground(Color.white);
			
			settingPanel.add(topPanel);
			settingPanel.add(middelPanel);
			settingPanel.add(bottomPanel);
			settingPanel.add(southPanel);
			
			settingPanel.setBackground(Color.white);
		}
		
		return settingPanel;
	}
	
	/**
	 * Overwrites the three value fields with whatever PropertiesFileHandler returns for their
	 * keys.
	 */
	private void getProperties()
	{
		dataPath = PropertiesFileHandler.readValue("default_data_file_path");
		xmlPath = PropertiesFileHandler.readValue("default_xml_file_path");
		rptSize = PropertiesFileHandler.readValue("report_size");
	}
	
	/**
	 * Opens the URL given at construction in a browser, either from a click or from the Enter key.
	 */
	public class openURL implements ActionListener,KeyListener
	{
		String url="";
		/**
		 * Read once, when the listener is constructed, and reused on every doIt call.
		 */
		String osName = System.getProperty("os.name");
		openURL(String url)
		{
			this.url = url;
		}
	
		// Opens the URL in the system browser; outside Windows the first browser found on the path is used.
		public void doIt()
		{
			try 
			{
				if (osName.startsWith("Windows")) 
				{
					// On Windows, rundll32 hands the URL to url.dll's FileProtocolHandler, which
					// opens it with the registered default handler.
					Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " + url);
				}
				else 
				{ 
					String[] browsers =
					{"firefox", "opera", "konqueror", "epiphany", "mozilla", "netscape" };
					String browser = null;
					// Probes each name with which, in order, and stops at the first one that exits
					// with 0. Example: if firefox is absent and opera is on the path, the second
					// probe succeeds and browser becomes "opera". Each waitFor blocks the calling
					// thread until its probe ends.
					for (int count = 0; count < browsers.length && browser == null; count++)
						if (Runtime.getRuntime().exec(new String[] {"which", browsers[count]}).waitFor() == 0)
							browser = browsers[count];
					Runtime.getRuntime().exec(new String[] {browser, url });
				}
			} 
			catch (Exception e) 
			{
				// Any exception from exec or waitFor is reported in a message dialog that has no
				// parent window.
				JOptionPane.showMessageDialog(null, "Error in opening browser" + ":\n" + e.getLocalizedMessage());
			}
		}
	
		@Override
		public void actionPerformed(ActionEvent event) 
		{
			doIt();
		}

		@Override
		public void keyTyped(KeyEvent event) {
		
		}

		@Override
		public void keyReleased(KeyEvent event) {
		
		}

		@Override
		public void keyPressed(KeyEvent event) 
		{
			// Only Enter acts; every other key is ignored.
			if (event.getKeyCode()==KeyEvent.VK_ENTER)
			{
				doIt();
			}
		}
	}
	
	/**
	 * Handles the OK button of the batch-size dialog.
	 */
	public class modifySize implements ActionListener
	{

		@Override
		public void actionPerformed(ActionEvent event) 
		{
			// Empty text leaves the label, the field and the stored property unchanged; any other
			// text is stored exactly as typed. Example: typing 500 sets the label to 500 and
			// writes report_size=500.
			if(reportSizeField.getText()!= null && !reportSizeField.getText().equalsIgnoreCase(""))
			{
				reportSizeLabel.setText(reportSizeField.getText());
				rptSize = reportSizeField.getText();
				try
				{
					PropertiesFileHandler.writeProperty("report_size", rptSize);
				}
				catch(RuntimeException e)
				{
					JOptionPane.showMessageDialog(jFrame, "Settings Could Not Be Saved.", "Error", JOptionPane.ERROR_MESSAGE);
				}
			}
			// Runs whether or not a value was applied, so the next SetReportSize.doIt always
			// builds a fresh dialog.
			reportSizeDialog.setVisible(false);
			reportSizeDialog.dispose();
			reportSizeDialog.removeAll();
			reportSizeDialog = null;
		}
	}
	
	public class SetReportSize implements ActionListener,KeyListener
	{
		public void doIt()
		{
	
			// A dialog closed by the window button is disposed and may be recreated.
			if(reportSizeDialog==null || !reportSizeDialog.isDisplayable())
			{
				
				// While a dialog is still open, further presses skip this block, so at most one
				// batch-size dialog exists at a time.
				sizePanel = new JPanel();
				sizePanel.setLayout(null);
				
				reportSizeDialog = new JDialog();
				reportSizeDialog.setTitle("Set Report Size");
				reportSizeDialog.setLocationRelativeTo(jFrame);
				reportSizeDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				
				reportSizeField = new JTextField();
				reportSizeField.setSize(200, 30);
				reportSizeField.setLocation(45, 15);
				
				JButton button = new JButton("OK");
				button.setSize(60, 26);
				button.setLocation(110, 70);
				// A new modifySize is made for each dialog; it reads the outer reportSizeField field, which
				// is reassigned just above, so it reads this dialog's field.
				button.addActionListener(new modifySize());
				
				sizePanel.add(reportSizeField);
				sizePanel.add(button);
				
				reportSizeDialog.setSize(300, 150);
				// sizePanel has a null layout, so the field and the OK button keep their pixel
				// positions inside the 300 by 150 dialog.
				reportSizeDialog.setContentPane(sizePanel);
				reportSizeDialog.repaint();
				reportSizeDialog.setVisible(true);
				
			}
			
		}
		
		@Override
		public void actionPerformed(ActionEvent event) 
		{
			doIt();
		}

		@Override
		public void keyTyped(KeyEvent event) {
		
		}

		@Override
		public void keyReleased(KeyEvent event) {
		
		}

		@Override
		public void keyPressed(KeyEvent event) 
		{
			if (event.getKeyCode()==KeyEvent.VK_ENTER)
			{
				doIt();
			}
		}
	}
	
	/**
	 * Lets the user pick a directory and saves it under key, from a click or the Enter key.
	 */
	public class ChangePathButtonListener implements ActionListener,KeyListener
	{
		String key=null;
		String path=null;
	
		ChangePathButtonListener(String path,String key)
		{
			this.path=path;
			this.key=key;
		}
	
		public void doIt()
		{
			// This static setting applies to every JDialog created afterwards in the application,
			// not only to this chooser.
			JDialog.setDefaultLookAndFeelDecorated(true);
			JFileChooser fChooser;
			fChooser= new JFileChooser();
			// Always opens at fCurrentDirectory, not at the listener's current path.
			fChooser.setCurrentDirectory(fCurrentDirectory);
			try
			{
				fChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
			
			// Blocks until the chooser closes; only APPROVE_OPTION applies a change, so cancel or
			// an error leaves the property and the label unchanged.
			int result=fChooser.showOpenDialog(directoryChooserPanel);
			
			if(result==JFileChooser.APPROVE_OPTION)
			{
				File selectedFile=fChooser.getSelectedFile();
				// Stores the absolute form; for example, picking out under C:\data gives
				// C:\data\out.
				path=selectedFile.getAbsolutePath();
				try
				{
					PropertiesFileHandler.writeProperty(key, path);
				}
				catch(RuntimeException e)
				{
					JOptionPane.showMessageDialog(jFrame, "Settings Could Not Be Saved.", "Error", JOptionPane.ERROR_MESSAGE);
				}
				
				// The first test needs the exact key, ignoring case, and the second only needs it
				// as a substring; with the two keys used here, each matches only its own branch.
				if(key.equalsIgnoreCase("default_xml_file_path"))
					xmlFilePath.setText(path);
				
				else if(key.contains("default_data_file_path"))
					dataFilePath.setText(path);
			}
		}
	
		@Override
		public void actionPerformed(ActionEvent event) {
			doIt();
		}
		
		@Override
		public void keyTyped(KeyEvent event) {
			
		}
	
		@Override
		public void keyReleased(KeyEvent event) {
		
		}
	
		@Override
		public void keyPressed(KeyEvent event) {
		
			// Only Enter opens the chooser; other keys do nothing.
			if (event.getKeyCode()==KeyEvent.VK_ENTER)
			{
				doIt();
			}
		}
	}
}
