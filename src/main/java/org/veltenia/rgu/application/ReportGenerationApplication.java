/*
 * Builds the Report Generation Utility's Swing window: a fixed-size frame with banner images, a
 * three-tab pane (Data Capture, XML Generation, Settings) and a File/Edit/Utility/Help menu bar.
 * Each component comes from a getter that builds it on first call and caches it in a field, so
 * getJFrame pulls in getJContentPane, then getCenterPanel, then getTabbedPane, then each tab's
 * panels. On the Data Capture tab the user picks one of five capture methods, and the Next button
 * packs the frame, the panels and that choice into an ImportOptionsDetailsVO for
 * DataCaptureViewController. The Utility menu items build a fresh instance and call getBackJFrame
 * to install its new content in the existing frame. getBackToGrid and getNextJFrame set the
 * isBack, isData and importFileDetailsVO flags first, because the panels read them only while they
 * are being built. The custom tab painter also enables or disables File and Edit items by their
 * menu positions.
 */
package org.veltenia.rgu.application;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.text.DefaultEditorKit;

import org.apache.log4j.Logger;
import org.veltenia.rgu.common.PropertiesFileHandler;
import org.veltenia.rgu.common.Utility;
import org.veltenia.rgu.controller.DataCaptureViewController;
import org.veltenia.rgu.ui.builder.SettingPanel;
import org.veltenia.rgu.ui.builder.XmlGenPanel;
import org.veltenia.rgu.ui.common.ImagePanel;
import org.veltenia.rgu.ui.common.OvalBorder;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;

/**
 * Main class for Report Generation Utility
 * 
 */
public class ReportGenerationApplication {
  /**
   * Shared by every builder: missing images, menu construction problems and controller failures
   * are written here, not shown to the user.
   */
  Logger logger = Logger.getLogger(ReportGenerationApplication.class);
  /**
   * The about dialog's pieces are built on demand by getAboutDialog, which nests the content pane
   * and then the version label.
   */
  private JPanel aboutContentPane = null;
  private JDialog aboutDialog = null;
  private JLabel aboutVersionLabel = null;

  private JPanel centerPanel = null;
  private JPanel dataEntry = null;
  /**
   * Holds the gradient background image and carries the Data Capture screen at a fixed offset
   * inside it.
   */
  private ImagePanel dataEntryCentralPanel = null;
  /**
   * The five capture-method radio buttons are created in getDataEntry and read by
   * NextButtonListener.doIt when Next is pressed.
   */
  private JRadioButton dataEntryInText;
  private JRadioButton dataEntryInXML;
  private JPanel dataEntryPanel = null;
  private JLabel footerLabel = null;
  private JLabel headerLabel = null;
  /**
   * Zero means not measured yet; the tab painter stores the lowered height of unselected tabs here
   * on its first pass and reuses it afterwards.
   */
  private int heightForNotSelectedTab = 0;
  private JPanel imagePanel = null;
  /**
   * One object is reused for every Next press: doIt overwrites its fields, and the tab painter
   * reads its change-menu-bar flag.
   */
  private ImportOptionsDetailsVO importOptionsDetailsVO = new ImportOptionsDetailsVO();

  private JRadioButton importText;
  private JRadioButton importXML;
  private JRadioButton importSavedText;
  private JButton nextButton = null;
  private JPanel jContentPane = null;
  /**
   * Supplied by getBackToGrid. When isBack is "yes" it takes the place of the freshly built data
   * entry panel inside the Data Capture tab.
   */
  private JPanel oldJContentPane = null;
  private JFrame jFrame = null;
  private JPanel leftPanel = null;
  private JPanel lowerPaddingPanel = null;
  private JPanel rightPanel = null;

  private JPanel settingCentralPanel = null;
  private JPanel settingsPanel = null;
  private JTabbedPane tabbedPane = null;
  private JLabel titleLabel = null;
  private JPanel topPaddingPanel = null;
  private JPanel xmlGenCentralPanel = null;

  private JPanel xmlGenPanel = null;
  private int yCoordinateForTab = 0;

  /**
   * It is used to get menu bar's instance
   * @see javax.swing.JMenuBar
   */
  protected JMenuBar jJMenuBar;
  /**
   * It is used to get file Open menu item's instance
   * @see javax.swing.JMenuItem
   */
  protected JMenuItem openMenu;
  private JMenuItem pasteMenuItem;
  private JMenuItem copyMenuItem;
  private JMenuItem cutMenuItem;

  /**
   * It is used to get edit menu class's instance
   * @see javax.swing.JMenu
   */
  protected JMenu editMenu;
  /**
   * It is used to get file exit menu item's instance
   * @see javax.swing.JMenuItem
   */

  protected JMenuItem exitMenuItem;
  /**
   * It is used to get file menu class's instance
   * @see javax.swing.JMenu
   */

  protected JMenu fileMenu;
  /**
   * It is used to get help menu class's instance
   * @see javax.swing.JMenu
   */

  protected JMenu helpMenu;
  /**
   * It is used to get utility menu class's instance
   * @see javax.swing.JMenu
   */

  protected JMenu toolMenu;
  /**
   * It is used to get take file save menu item's instance
   * @see javax.swing.JMenuItem
   */

  protected JMenuItem saveMenu;

  /**
   * Passed to XmlGenPanel when the XML Generation tab is built; getNextJFrame replaces it
   * beforehand.
   */
  private String isData = "no";
  
  /**
   * Compared case-insensitively with "yes". It decides which panel fills the Data Capture tab and
   * whether painting tab 0 re-enables the File and Edit items.
   */
  private  String isBack="no";
  /**
   * Nothing in this class reassigns this private field, so every Next press copies "no" into the
   * options object.
   */
  private String changeMenubar = "no";

  // Application Utility

  protected JMenuItem rowDeleteMenuItem;

  protected JMenuItem dataCaptureMenuItem;
  protected JMenuItem xmlGenerationMenuItem;
  protected JMenuItem settingMenuItem;
  protected JMenuItem resetMenuItem;
  /**
   * getNextJFrame replaces it before the content is built, and getXMLGenCentralPanel hands it to
   * XmlGenPanel.
   */
  protected ImportFileDetailsVO importFileDetailsVO = new ImportFileDetailsVO();

  /**
   * This method initializes aboutContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getAboutContentPane() {
    // Built once per instance; later calls return the same panel.
    if (aboutContentPane == null) {
      aboutContentPane = new JPanel();
      aboutContentPane.setLayout(new BorderLayout());
      aboutContentPane.add(getAboutVersionLabel(), java.awt.BorderLayout.CENTER);
    }
    return aboutContentPane;
  }

  /**
   * This method initializes aboutDialog
   * 
   * @return javax.swing.JDialog
   */
  private JDialog getAboutDialog() {
    if (aboutDialog == null) {
      // Modal dialog owned by the main frame; calling getJFrame here builds the whole frame first
      // if it does not exist yet.
      aboutDialog = new JDialog(getJFrame(), true);
      aboutDialog.setTitle("About");
      aboutDialog.setContentPane(getAboutContentPane());
    }
    return aboutDialog;
  }

  /**
   * This method initializes aboutVersionLabel
   * 
   * @return javax.swing.JLabel
   */
  private JLabel getAboutVersionLabel() {
    if (aboutVersionLabel == null) {
      aboutVersionLabel = new JLabel();
      aboutVersionLabel.setText("Version 1.0");
      aboutVersionLabel.setHorizontalAlignment(JLabel.CENTER);
    }
    return aboutVersionLabel;
  }

  /**
   * Puts this application's menu bar and content into the given frame and selects the given tab.
   */
  public final void getBackJFrame(JFrame newJFrame, int selectedTabI) {
    // Refreshes the look and feel of the frame's current component tree before its menu bar and
    // content are replaced.
    SwingUtilities.updateComponentTreeUI(newJFrame);
    jFrame = newJFrame;
    // getJJMenuBar always builds a new menu bar, so the menu listeners refer to this instance and
    // to the frame stored just above.
    jFrame.setJMenuBar(getJJMenuBar());
    jFrame.setContentPane(getJContentPane());
    // tabbedPane is non-null here because getJContentPane reaches getTabbedPane through
    // getCenterPanel. Valid indices are 0 to 2, for the three tabs; an index outside that range
    // makes JTabbedPane throw IndexOutOfBoundsException.
    tabbedPane.setSelectedIndex(selectedTabI);
    jFrame.requestFocus();
  }
  
  /**
   * Installs this instance's content in the given frame with isBack and the earlier panel set
   * first, so the Data Capture tab shows that panel. The flags take effect only if the content
   * pane has not been built yet on this instance. Unlike getBackJFrame, it leaves the frame's
   * existing menu bar in place.
   */
  public final void getBackToGrid(JFrame newJFrame, int selectedTabI, String isBack,JPanel oldJContentpane) {
    SwingUtilities.updateComponentTreeUI(newJFrame);
    jFrame = newJFrame;
    // Must be set before getJContentPane, because getDataEntryCentralPanel reads isBack only while
    // building.
    this.isBack=isBack;
    this.oldJContentPane=oldJContentpane;
    jFrame.setContentPane(getJContentPane());
    tabbedPane.setSelectedIndex(selectedTabI);
    jFrame.requestFocus();
  }

  /**
   * Installs this instance's content in the given frame after recording isData and the import
   * details. The XML Generation tab reads both only when it is first built, so they must be set
   * before the content pane is created.
   */
  public final void getNextJFrame(JFrame newJFrame, int slectedTabI, String isData, ImportFileDetailsVO importFileDetailsVO) {
    SwingUtilities.updateComponentTreeUI(newJFrame);
    jFrame = newJFrame;
    this.isData = isData;
    this.importFileDetailsVO = importFileDetailsVO;
    jFrame.setContentPane(getJContentPane());
    tabbedPane.setSelectedIndex(slectedTabI);
    jFrame.requestFocus();
  }

  /**
   * This method initializes centerPanel
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getCenterPanel() {
    GridBagConstraints gridBagConstraints11 = null;
    GridBagConstraints gridBagConstraints = null;
    if (centerPanel == null) {
      gridBagConstraints11 = new GridBagConstraints();
      // The tab pane fills its single cell and, with both weights at 1.0, takes all the extra
      // space in the center panel.
      gridBagConstraints11.fill = GridBagConstraints.BOTH;
      gridBagConstraints11.gridy = 0;
      gridBagConstraints11.weightx = 1.0;
      gridBagConstraints11.weighty = 1.0;
      gridBagConstraints11.gridx = 0;
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = -1;
      gridBagConstraints.gridy = -1;
      centerPanel = new JPanel();
      centerPanel.setLayout(new GridBagLayout());
      centerPanel.add(getTabbedPane(), gridBagConstraints11);
      // setting new color of center panel's background.
      Color backgroundColor = new Color(88, 117, 148);
      // The same blue as the content pane and the padding panels, so the space around the tabs
      // blends into the frame.
      centerPanel.setBackground(backgroundColor);
    }
    return centerPanel;
  }

  /**
   * This method initializes dataEntry
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getDataEntry() {

    JLabel importsavedTextLabel = null;

    JLabel importTextLabel = null;
    JLabel dataEntryTextLabel = null;
    JLabel importXMLLabel = null;
    JLabel dataEntryXMLLabel = null;

    URL imgURL = null;

    JLabel versionLabel = null;
    if (dataEntry == null) {

      // Null layouts mean absolute positioning: every child below needs both setLocation and
      // setSize, or it keeps a zero size and does not appear.
      dataEntry = new JPanel(null);
      imagePanel = new JPanel(null);
      leftPanel = new JPanel(null);
      rightPanel = new JPanel();
      rightPanel.setLayout(null);

      // heading label on top of the panel
      versionLabel = new JLabel("Data Entry/Import from XML or Data file version 2.0");

      versionLabel.setFont(new Font("Calibri (Body)", Font.ITALIC, 14));
      versionLabel.setLocation(10, 0);
      versionLabel.setSize(700, 20);

      imagePanel.setBackground(Color.white);
      // imagePanel has a null layout, so the BorderLayout constraint passed here has no effect;
      // the label's place comes from its own setLocation and setSize.
      imagePanel.add(versionLabel, BorderLayout.BEFORE_LINE_BEGINS);

      // setting background color of left panel to white
      leftPanel.setBackground(Color.white);
      dataEntryInXML = new JRadioButton();
      // Selected by default, and a ButtonGroup click never clears every button, so one of the five
      // is always selected when Next runs.
      dataEntryInXML.setSelected(true);
      dataEntryInXML.setLocation(10, 30);
      dataEntryInXML.setSize(20, 17);
      dataEntryInXML.setBackground(Color.white);
      // Enter on the focused radio button selects it, the same as clicking. Each of the five
      // buttons gets this listener and the focus listener below.
      dataEntryInXML.addKeyListener(new KeyListener() {
        public void keyTyped(KeyEvent evt) {

        }

        public void keyReleased(KeyEvent evt) {

        }

        public void keyPressed(KeyEvent evt) {
          if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            dataEntryInXML.setSelected(true);
          }
        }
      });
      // The border is painted only while the button has focus, which gives keyboard users a
      // visible focus marker.
      dataEntryInXML.addFocusListener(new FocusListener() {
        public void focusLost(FocusEvent evt) {
          dataEntryInXML.setBorderPainted(false);
        }

        public void focusGained(FocusEvent evt) {
          dataEntryInXML.setBorderPainted(true);
        }
      });
      leftPanel.add(dataEntryInXML);

      dataEntryXMLLabel = new JLabel("Data entry in Blank XML Report");
      dataEntryXMLLabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
      dataEntryXMLLabel.setLocation(40, 30);
      dataEntryXMLLabel.setSize(200, 15);

      leftPanel.add(dataEntryXMLLabel);

      // Placed at y 80, below the text-entry button at y 55, so the order on screen differs from
      // the order the buttons are created in.
      importXML = new JRadioButton();
      importXML.setLocation(10, 80);
      importXML.setSize(20, 17);
      importXML.setBackground(Color.white);
      importXML.addKeyListener(new KeyListener() {
        public void keyTyped(KeyEvent evt) {

        }

        public void keyReleased(KeyEvent evt) {

        }

        public void keyPressed(KeyEvent evt) {
          if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            importXML.setSelected(true);
          }
        }
      });
      importXML.addFocusListener(new FocusListener() {
        public void focusLost(FocusEvent evt) {
          importXML.setBorderPainted(false);
        }

        public void focusGained(FocusEvent evt) {
          importXML.setBorderPainted(true);
        }
      });

      leftPanel.add(importXML);

      importXMLLabel = new JLabel("Import XML Report");
      importXMLLabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
      importXMLLabel.setSize(200, 15);
      importXMLLabel.setLocation(40, 80);

      leftPanel.add(importXMLLabel);

      // Sits at y 55, between XML entry (30) and XML import (80); the rows are 25 pixels apart.
      dataEntryInText = new JRadioButton();
      dataEntryInText.setLocation(10, 55);
      dataEntryInText.setSize(20, 17);
      dataEntryInText.setBackground(Color.white);
      dataEntryInText.addKeyListener(new KeyListener() {
        public void keyTyped(KeyEvent evt) {

        }

        public void keyReleased(KeyEvent evt) {

        }

        public void keyPressed(KeyEvent evt) {
          if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            dataEntryInText.setSelected(true);
          }
        }
      });
      dataEntryInText.addFocusListener(new FocusListener() {
        public void focusLost(FocusEvent evt) {
          dataEntryInText.setBorderPainted(false);
        }

        public void focusGained(FocusEvent evt) {
          dataEntryInText.setBorderPainted(true);
        }
      });
      leftPanel.add(dataEntryInText);

      dataEntryTextLabel = new JLabel("Data entry in Text files version 2.0");
      dataEntryTextLabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
      dataEntryTextLabel.setSize(200, 15);
      dataEntryTextLabel.setLocation(40, 55);

      leftPanel.add(dataEntryTextLabel);

      importText = new JRadioButton();
      importText.setLocation(10, 105);
      importText.setSize(20, 17);
      importText.setBackground(Color.white);
      importText.addKeyListener(new KeyListener() {
        public void keyTyped(KeyEvent evt) {

        }

        public void keyReleased(KeyEvent evt) {

        }

        public void keyPressed(KeyEvent evt) {
          if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            importText.setSelected(true);
          }
        }
      });
      importText.addFocusListener(new FocusListener() {
        public void focusLost(FocusEvent evt) {
          importText.setBorderPainted(false);
        }

        public void focusGained(FocusEvent evt) {
          importText.setBorderPainted(true);
        }
      });
      leftPanel.add(importText);

      importTextLabel = new JLabel("Import Text files version 2.0");
      importTextLabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
      importTextLabel.setLocation(40, 105);
      importTextLabel.setSize(200, 15);
      leftPanel.add(importTextLabel);

      // The last row, at y 130 and 17 pixels high, ends at 147, inside the 160-pixel height that
      // leftPanel is given below.
      importSavedText = new JRadioButton();

      importSavedText.setLocation(10, 130);
      importSavedText.setSize(20, 17);
      importSavedText.setBackground(Color.white);
      importSavedText.addKeyListener(new KeyListener() {
        public void keyTyped(KeyEvent evt) {

        }

        public void keyReleased(KeyEvent evt) {

        }

        public void keyPressed(KeyEvent evt) {
          if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            importSavedText.setSelected(true);
          }
        }
      });
      importSavedText.addFocusListener(new FocusListener() {
        public void focusLost(FocusEvent evt) {
          importSavedText.setBorderPainted(false);
        }

        public void focusGained(FocusEvent evt) {
          importSavedText.setBorderPainted(true);
        }
      });
      leftPanel.add(importSavedText);

      importsavedTextLabel = new JLabel("Import Saved Grid Data");
      importsavedTextLabel.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
      importsavedTextLabel.setLocation(40, 130);
      importsavedTextLabel.setSize(200, 15);
      leftPanel.add(importsavedTextLabel);
      // Makes the five buttons mutually exclusive, so doIt's if-else chain matches exactly one of
      // them.
      ButtonGroup radioGroup = new ButtonGroup();
      
      // Add all radio buttons in the Button group.
      radioGroup.add(dataEntryInXML);
      radioGroup.add(importXML);
      radioGroup.add(dataEntryInText);
      radioGroup.add(importText);
      radioGroup.add(importSavedText);


      imagePanel.setLocation(40, 15);
      imagePanel.setSize(600, 30);
      dataEntry.add(imagePanel);

      // leftPanel is placed at (90, 50) inside dataEntry, just below the 30-pixel heading strip
      // that begins at y 15.
      leftPanel.setLocation(90, 50);
      leftPanel.setSize(275, 160);


      // Setting the Border
      leftPanel.setBorder(BorderFactory.createTitledBorder(new LineBorder(Color.decode("#CDC9C9")),
          "Select Data Capture method", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
          new Font("Calibri (Body)", Font.BOLD, 14)));
      dataEntry.add(leftPanel);

      // Resolved against the classpath root through the context class loader, as are all the other
      // images loaded here.
      imgURL = Thread.currentThread().getContextClassLoader().getResource("images/btn_next.gif");

      nextButton = new JButton(new ImageIcon(imgURL));
      // The alias and the field refer to the same button; the focus listener below uses the field.
      JButton nextBtn = nextButton;
      nextBtn.setLocation(5, 5);
      nextBtn.setSize(68, 26);
      nextBtn.setFont(new Font("Calibri (Body)", Font.PLAIN, 13));
      nextBtn.setBackground(Color.decode("#CDC9C9"));
      nextBtn.setActionCommand("next");
      // Two separate NextButtonListener instances: one handles clicks, the other handles Enter.
      // Both call doIt on the same outer object.
      nextBtn.addActionListener(new NextButtonListener());
      nextBtn.addKeyListener(new NextButtonListener());
      nextBtn.setBorder(new OvalBorder());
      // Red oval border while focused and gray otherwise; until the first focus change the button
      // shows the default OvalBorder.
      nextBtn.addFocusListener(new FocusListener() {
        public void focusLost(FocusEvent evt) {

          nextButton.setBorder(new OvalBorder(6, 6, Color.gray, Color.gray));
        }

        public void focusGained(FocusEvent evt) {
          nextButton.setBorder(new OvalBorder(6, 6, Color.red, Color.red));
        }
      });
      rightPanel.add(nextBtn);
      // The Next button sits at (5, 5) inside this 170x45 strip, which is placed below leftPanel.
      rightPanel.setLocation(230, 240);
      rightPanel.setSize(170, 45);
      rightPanel.setBackground(Color.white);
      dataEntry.add(rightPanel);

      dataEntry.setBackground(Color.white);
    }
    return dataEntry;
  }

  /**
   * This method initializes dataEntryCentralPanel
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getDataEntryCentralPanel() {
    JPanel dataEntryPanelTemp=null;
    URL imgURL = null;
    if (dataEntryCentralPanel == null) {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();

      try {
        imgURL = cl.getResource("images/gradient_bg.jpg");

        dataEntryCentralPanel = new ImagePanel(new ImageIcon(imgURL).getImage());

        dataEntryCentralPanel.setLayout(null);
        // isBack is read only here, on first build. Once dataEntryCentralPanel is cached, changing
        // isBack no longer changes which panel is shown.
        if(isBack.equalsIgnoreCase("yes")){
        	dataEntryPanelTemp=oldJContentPane;
        }
        else{
        	dataEntryPanelTemp=getDataEntry();
        }

        // Whichever panel was chosen gets the same 730x380 size at (20, 10). Adding
        // oldJContentPane here takes it out of any container it belonged to, since a Swing
        // component has only one parent.
        dataEntryPanelTemp.setLocation(20, 10);
        dataEntryPanelTemp.setSize(730, 380);
        dataEntryCentralPanel.add(dataEntryPanelTemp);
      } catch (NullPointerException npe) {

        // Any NullPointerException raised while building is logged here. If it happens before the
        // ImagePanel is stored, the field stays null and the next call tries to build it again.
        logger.error(npe.getMessage() + "  Gradient Image Not Found");
      }
    }
    return dataEntryCentralPanel;
  }
  
  /**
   * Method to get the data entry.
   * @return JPanel
   */

  private JPanel getDataEntryPanel() {
    if (dataEntryPanel == null) {
      dataEntryPanel = new JPanel();
      dataEntryPanel.setLayout(null);
      try {
        // The try catches a failure from adding a central panel that could not be built, so the
        // tab is left empty instead of stopping construction of the window.
        dataEntryPanel.add(getDataEntryCentralPanel());
      } catch (NullPointerException npe) {
        logger.error(npe.getMessage());
      }
    }
    return dataEntryPanel;
  }

  /**
   * This method initializes jContentPane
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane() {
    URL imgURL2 = null;
    URL imgURL3 = null;
    URL imgURL5 = null;

    GridBagConstraints gridBagConstraintsheader = null;
    GridBagConstraints gridBagConstraints6 = null;
    GridBagConstraints gridBagConstraintstoppadding = null;
    GridBagConstraints gridBagConstraintstitle = null;
    GridBagConstraints gridBagConstraints4 = null;
    GridBagConstraints gridBagConstraints = null;
    // Built once. Six rows in one column, gridy 0 to 5: header image, title image, top padding,
    // the tabbed center, lower padding and footer image.
    if (jContentPane == null) {
      gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 5;

      footerLabel = new JLabel();
      footerLabel.setText("");
      // The context class loader resolves the "images/..." paths against the classpath;
      // getResource returns null when an image is absent.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      try {
        imgURL5 = cl.getResource("images/footer.gif");
      } catch (NullPointerException npe) {
        logger.error(npe.getMessage() + "Footer Image not Found");
      }
      footerLabel.setIcon(new ImageIcon(imgURL5));

      gridBagConstraints4 = new GridBagConstraints();
      gridBagConstraints4.gridx = 0; // x
      // ipadx and ipady add to a component's minimum size. The empty padding panels become strips
      // about 900 pixels wide, and the center panel gains 630x410 on top of the tab pane's own
      // minimum.
      gridBagConstraints4.ipady = 35; // height
      gridBagConstraints4.ipadx = 900; // length
      gridBagConstraints4.gridy = 4;

      gridBagConstraints6 = new GridBagConstraints();
      gridBagConstraints6.gridx = 0;
      gridBagConstraints6.ipadx = 630;
      gridBagConstraints6.ipady = 410;
      gridBagConstraints6.gridy = 3;

      gridBagConstraintstoppadding = new GridBagConstraints();
      gridBagConstraintstoppadding.gridx = 0;
      gridBagConstraintstoppadding.ipadx = 900;
      gridBagConstraintstoppadding.ipady = 30;
      gridBagConstraintstoppadding.gridy = 2;
      gridBagConstraintstitle = new GridBagConstraints();

      // This constraint places the title at row 1, and
      // gridBagConstraintsheader places the header at row 0.
      gridBagConstraintstitle.gridx = 0;
      gridBagConstraintstitle.gridy = 1;
      titleLabel = new JLabel();
      titleLabel.setText("");

      try {
        imgURL2 = cl.getResource("images/report_gen_utility_title.gif");
      } catch (NullPointerException npe) {
        logger.error(npe.getMessage() + "Report Generation Utility Title Image not Found");
      }
      titleLabel.setIcon(new ImageIcon(imgURL2));

      gridBagConstraintsheader = new GridBagConstraints();
      gridBagConstraintsheader.gridx = 0;
      gridBagConstraintsheader.gridy = 0;
      headerLabel = new JLabel();
      headerLabel.setText("");
      try {
        imgURL3 = cl.getResource("images/header.gif");
      } catch (NullPointerException npe) {
        logger.error(npe.getMessage() + "Header Image not Found");
      }
      headerLabel.setIcon(new ImageIcon(imgURL3));

      jContentPane = new JPanel();
      jContentPane.setLayout(new GridBagLayout());
      Color backgroundColor3 = new Color(88, 117, 148);
      jContentPane.setBackground(backgroundColor3);
      jContentPane.add(headerLabel, gridBagConstraintsheader);
      jContentPane.add(titleLabel, gridBagConstraintstitle);
      jContentPane.add(getTopPaddingPanel(), gridBagConstraintstoppadding);
      jContentPane.add(getCenterPanel(), gridBagConstraints6);
      jContentPane.add(getLowerPaddingPanel(), gridBagConstraints4);
      jContentPane.add(footerLabel, gridBagConstraints);
    }
    return jContentPane;
  }

  /**
   * This method initializes jFrame
   * 
   * @return javax.swing.JFrame
   */
  private JFrame getJFrame() {
    // Outside the null check, so this is logged on every call, including the call from
    // getAboutDialog.
    logger.info("Report Generaion Utility Started.");
    URL imgURL = null;
    if (jFrame == null) {
      jFrame = new JFrame();
      // Closing the window ends the whole JVM, not just the frame.
      jFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      // Fixed at 900x737 with its top-left corner at (70, 0). Together with setResizable(false),
      // this keeps the absolute-positioned panels lined up.
      jFrame.setBounds(new Rectangle(70, 0, 900, 737));

      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      try {
        imgURL = cl.getResource("images/Report.GIF");
        jFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(imgURL));
      } catch (NullPointerException npe) {
        logger.error(npe.getMessage() + "  Report Image Not Found");
      }

      // The field was assigned above, before the content pane is built, so SettingPanel and
      // XmlGenPanel receive this frame rather than null. The menu bar is also set before main
      // shows the frame, and the tab painter relies on that because it calls jFrame.getJMenuBar().
      jFrame.setContentPane(getJContentPane());
      jFrame.setTitle("Report Generation Utility");
      jFrame.setJMenuBar(getJJMenuBar());
      jFrame.setResizable(false);
    }
    return jFrame;
  }

  /**
   * This method initializes lowerPaddingPanel
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getLowerPaddingPanel() {
    if (lowerPaddingPanel == null) {
      lowerPaddingPanel = new JPanel();
      lowerPaddingPanel.setLayout(new GridBagLayout());
      lowerPaddingPanel.setBackground(new Color(88, 117, 148));
    }
    return lowerPaddingPanel;
  }

  /**
   * This method initializes settingCentralPanel
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getSettingCentralPanel() {
    URL imgURL = null;
    JPanel setPanel = null;

    if (settingCentralPanel == null) {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();

      try {
        imgURL = cl.getResource("images/gradient_bg.jpg");

        settingCentralPanel = new ImagePanel(new ImageIcon(imgURL).getImage());
        settingCentralPanel.setLayout(null);
        // SettingPanel receives the current frame. Every shown path assigns jFrame before the
        // content pane is built, so it is not null here.
        setPanel = new SettingPanel().getSetting(jFrame);

        setPanel.setLocation(20, 10);
        setPanel.setSize(730, 380);
        settingCentralPanel.add(setPanel);
      } catch (NullPointerException npe) {

        logger.error(npe.getMessage() + "  Gradient Image Not Found");
      }
    }
    return settingCentralPanel;
  }
  
  /**
   * Method to get the setting panel.
   * @return JPanel
   */

  private JPanel getSettingsPanel() {

    if (settingsPanel == null) {
      settingsPanel = new JPanel();
      settingsPanel.setLayout(null);
      try {
        settingsPanel.add(getSettingCentralPanel());

      } catch (NullPointerException npe) {
        logger.error(npe.getMessage());
      }
    }
    return settingsPanel;
  }

  /**
   * This method initializes tabbedPane Shows the three tabs for the Data Capture, XML Generation and Settings
   * 
   * @return javax.swing.JTabbedPane
   */
  private JTabbedPane getTabbedPane() {
    URL imgURL = null;
    URL imgURL1 = null;
    URL imgURL2 = null;

    if (tabbedPane == null) {
      // UIManager.put is global: every JTabbedPane created after this point in the JVM uses white
      // for the selected tab, not only this one.
      UIManager.put("TabbedPane.selected", Color.white);
      // Scroll layout keeps all tabs on a single row and scrolls them instead of wrapping.
      tabbedPane = new JTabbedPane(JTabbedPane.TOP, JTabbedPane.SCROLL_TAB_LAYOUT);
      tabbedPane.setUI(new BasicTabbedPaneUI() {
        // setting the height of tab
        protected int calculateTabHeight(int tabPlacement, int tabIndex, int fontHeight) {
          // Every tab is 40 pixels high whatever the font size; the painter below shortens the
          // unselected ones.
          return 40;
        }

        // Runs for each tab on every repaint, so the menu enabling below happens as a side effect
        // of painting whenever the selected tab changes.
        protected void paintTab(Graphics g, int tabPlacement, Rectangle[] rects, int tabIndex,
            Rectangle iconRect, Rectangle textRect) {
          Rectangle tabRect = rects[tabIndex];

          int selectedIndex = tabPane.getSelectedIndex();

          // Enable the file and edit menu items on the Data Capture tab when a menu bar change was requested.
          if (importOptionsDetailsVO.getChangeMenuBar() != null
              && importOptionsDetailsVO.getChangeMenuBar().equalsIgnoreCase("yes") && tabIndex == 0
              && selectedIndex == 0) {
            // The items are addressed by position: in menu 0 (File), item 0 is Open and item 1 is
            // Save As; in menu 1 (Edit), items 0 to 3 are Cut, Copy, Paste and Delete. Reordering
            // getFileMenu or getEditMenu changes which items these calls affect.
            jFrame.getJMenuBar().getMenu(0).getMenuComponent(0).setEnabled(true);
            jFrame.getJMenuBar().getMenu(0).getMenuComponent(1).setEnabled(true);
            jFrame.getJMenuBar().getMenu(1).getMenuComponent(0).setEnabled(true);
            jFrame.getJMenuBar().getMenu(1).getMenuComponent(1).setEnabled(true);
            jFrame.getJMenuBar().getMenu(1).getMenuComponent(2).setEnabled(true);
            jFrame.getJMenuBar().getMenu(1).getMenuComponent(3).setEnabled(true);
          }
          if(isBack.equalsIgnoreCase("yes") && tabIndex ==0 && selectedIndex ==0){
          	 // Returning to the grid through getBackToGrid re-enables the same six items whenever
          	 // Data Capture is selected and tab 0 repaints.
          	 jFrame.getJMenuBar().getMenu(0).getMenuComponent(0).setEnabled(true);
             jFrame.getJMenuBar().getMenu(0).getMenuComponent(1).setEnabled(true);
             jFrame.getJMenuBar().getMenu(1).getMenuComponent(0).setEnabled(true);
             jFrame.getJMenuBar().getMenu(1).getMenuComponent(1).setEnabled(true);
             jFrame.getJMenuBar().getMenu(1).getMenuComponent(2).setEnabled(true);
             jFrame.getJMenuBar().getMenu(1).getMenuComponent(3).setEnabled(true);
          }
          // Disabling Open, Save As, cut, copy, paste and delete when we go on XML Generation or Settings.
          if (tabIndex > 0 && selectedIndex > 0) {
            // Runs when tab 1 or 2 is painted while tab 1 or 2 is selected; for example, selecting
            // Settings disables the items when either of those tabs repaints. In this class the
            // items become enabled again only through the two Data Capture branches above.
            jFrame.getJMenuBar().getMenu(0).getMenuComponent(0).setEnabled(false);
            jFrame.getJMenuBar().getMenu(0).getMenuComponent(1).setEnabled(false);
            jFrame.getJMenuBar().getMenu(1).getMenuComponent(0).setEnabled(false);
            jFrame.getJMenuBar().getMenu(1).getMenuComponent(1).setEnabled(false);
            jFrame.getJMenuBar().getMenu(1).getMenuComponent(2).setEnabled(false);
            jFrame.getJMenuBar().getMenu(1).getMenuComponent(3).setEnabled(false);

          }

          // For an unselected tab, the selected tab's title is set to black, this tab's title to
          // white, and the tab is lowered.
          boolean isSelected = selectedIndex == tabIndex;

          if (!isSelected) {
            tabPane.setForegroundAt(selectedIndex, Color.black);
            // The first unselected tab to paint fixes the geometry for all later ones: with y 2
            // and height 40, every unselected tab afterwards is drawn at y 12 with height 30.
            if (yCoordinateForTab == 0) {
              yCoordinateForTab = rects[tabIndex].y + 10;
              heightForNotSelectedTab = rects[tabIndex].height - 10;
            }
            rects[tabIndex].y = yCoordinateForTab;
            rects[tabIndex].height = heightForNotSelectedTab;
            tabPane.setForegroundAt(tabIndex, Color.white);
          }
          // The base class draws the tab with the rectangle changed above, so unselected tabs look
          // shorter than the selected one.
          super.paintTab(g, tabPlacement, rects, tabIndex, iconRect, textRect);
        }
      });

      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      try {
        // If an icon is missing, the URL stays null here; adding the tabs then fails inside the
        // try block below, which logs the exception.
        imgURL = cl.getResource("images/data_entry.gif");

      } catch (NullPointerException npe) {
        logger.error(npe.getMessage() + "  Data Entry Image Not Found");
      }

      try {
        imgURL1 = cl.getResource("images/xml_gen.gif");
      } catch (NullPointerException npe) {
        logger.error(npe.getMessage() + "  XML Generation Image Not Found");
      }

      try {
        imgURL2 = cl.getResource("images/setting.gif");

      } catch (NullPointerException npe) {

        logger.error(npe.getMessage() + "  Setting Image Not Found");
      }

      try {
        // Tabs are added in this order, so the indices are 0 for Data Capture, 1 for XML
        // Generation and 2 for Settings. The Utility menu items and the tab painter all rely on
        // these indices.
        tabbedPane.setBackground(Color.decode("#2B4F81"));

        // Building the Data Capture panel here is when isBack and oldJContentPane are read.
        tabbedPane.addTab("Data Capture", new ImageIcon(imgURL), getDataEntryPanel(), null);

        tabbedPane.setFont(new Font("Calibri (Body)", Font.BOLD, 12));
        tabbedPane.addTab("XML Generation", new ImageIcon(imgURL1), getXmlGenPanel(), null);

        tabbedPane.addTab("Settings", new ImageIcon(imgURL2), getSettingsPanel(), null);

      } catch (NullPointerException npe) {
        logger.error(npe.getMessage());
        npe.printStackTrace();

      }
    }
    return tabbedPane;
  }
  
  

  /**
   * This method initializes topPaddingPanel
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getTopPaddingPanel() {
    if (topPaddingPanel == null) {
      topPaddingPanel = new JPanel();
      topPaddingPanel.setLayout(new GridBagLayout());
      topPaddingPanel.setBackground(new Color(88, 117, 148));
    }
    return topPaddingPanel;
  }

  /**
   * This method initializes XMLGenCentralPanel
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getXMLGenCentralPanel() {
    URL imgURL = null;

    JPanel dataPanel = null;

    if (xmlGenCentralPanel == null) {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      try {
        imgURL = cl.getResource("images/gradient_bg.jpg");
        xmlGenCentralPanel = new ImagePanel(new ImageIcon(imgURL).getImage());
        xmlGenCentralPanel.setLayout(null);
        // isData and importFileDetailsVO are read only at this point, when the XML Generation tab
        // is first built.
        dataPanel = new XmlGenPanel().getXMLGen(jFrame, isData,importFileDetailsVO); // passing an instance of main jFrame
        // at the time to object
        // creation of XMLGen class
        dataPanel.setLocation(20, 10);
        dataPanel.setSize(730, 380);
        xmlGenCentralPanel.add(dataPanel);
      } catch (NullPointerException npe) {
        logger.error(npe.getMessage() + "  Gradient Image Not Found");
      }
    }
    return xmlGenCentralPanel;
  }
  
  /**
   * Method to get the XML generation panel
   * @return JPanel
   */
  private JPanel getXmlGenPanel() {

    if (xmlGenPanel == null) {
      xmlGenPanel = new JPanel();
      xmlGenPanel.setLayout(null);
      try {
        xmlGenPanel.add(getXMLGenCentralPanel());
      } catch (NullPointerException npe) {

        logger.error(npe.getMessage());
      }
    }
    return xmlGenPanel;
  }

  /**
   * Unlike the panel getters, this builds a new menu bar and new menus on every call and
   * overwrites the menu fields, so the most recent call decides which items those fields point to.
   */
  protected JMenuBar getJJMenuBar() {

    try {
      jJMenuBar = new JMenuBar();

      fileMenu = getFileMenu();
      jJMenuBar.add(fileMenu);
      editMenu = getEditMenu();
      jJMenuBar.add(editMenu);
      toolMenu = getApplicationUtility();
      jJMenuBar.add(toolMenu);
      helpMenu = getHelpMenu();
      jJMenuBar.add(helpMenu);
    } catch (Exception ex) {
      logger.error("Problem in instantiating Menu Bar", ex);
    }
    return jJMenuBar;
  }

  protected JMenu getFileMenu() {

    try {
      fileMenu = new JMenu();
      fileMenu.setText("File");

      fileMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
      fileMenu.setMnemonic(KeyEvent.VK_F);
      // Order matters to the tab painter: Open is item 0, Save As is item 1 and Exit is item 2 of
      // menu 0.
      fileMenu.add(getOpenMenuItem());
      fileMenu.add(getSaveMenuItem());
      fileMenu.add(getExitMenuItem());
    } catch (Exception ex) {
      logger.error("Problem in instantiating File Menu", ex);
    }
    return fileMenu;
  }

  /**
   * This method initializes Edit menu Used to get list of edit menu items
   * @return JMenu
   */
  protected JMenu getEditMenu() {

    try {
      editMenu = new JMenu();
      editMenu.setMnemonic(KeyEvent.VK_E);
      editMenu.setText("Edit");
      editMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
      // Order matters to the tab painter: Cut, Copy, Paste and Delete are items 0 to 3 of menu 1.
      editMenu.add(getCutMenuItem());
      editMenu.add(getCopyMenuItem());
      editMenu.add(getPasteMenuItem());
      editMenu.add(getRowDeleteMenuItem());
    } catch (Exception ex) {
      logger.error("Problem in instantiating Edit Menu", ex);
    }
    return editMenu;
  }

  protected JMenuItem getOpenMenuItem() {

    URL imgURL;
    try {
      openMenu = new JMenuItem();
      openMenu.setText("Open");
      // Starts disabled; in this class only the tab painter enables it, when Data Capture is
      // selected and a menu bar change or a return to the grid has been flagged.
      openMenu.setEnabled(false);
      openMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
      // The last argument true makes Ctrl+O fire on key release rather than on key press; the
      // other accelerators here work the same way.
      openMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, ActionEvent.CTRL_MASK, true));
      imgURL = Thread.currentThread().getContextClassLoader().getResource("images/Open.png");
      openMenu.setIcon(new ImageIcon(imgURL));
    } catch (Exception ex) {
      logger.error("Problem in instantiating Save MenuItem", ex);
    }
    return openMenu;
  }

  protected JMenuItem getSaveMenuItem() {

    URL imgURL;
    try {
      saveMenu = new JMenuItem();
      saveMenu.setText("Save As..");
      saveMenu.setEnabled(false);
      saveMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
      saveMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK, true));
      imgURL = Thread.currentThread().getContextClassLoader().getResource("images/save.png");
      saveMenu.setIcon(new ImageIcon(imgURL));
    } catch (Exception ex) {
      logger.error("Problem in instantiating Save MenuItem", ex);
    }
    return saveMenu;
  }

  protected JMenuItem getExitMenuItem() {

    URL imgURL = null;
    exitMenuItem = new JMenuItem();
    exitMenuItem.setText("Exit");
    exitMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
    // Ctrl+F4, acting on key release, triggers the exit listener below.
    exitMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, ActionEvent.CTRL_MASK, true));
    imgURL = Thread.currentThread().getContextClassLoader().getResource("images/exit.png");
    exitMenuItem.setIcon(new ImageIcon(imgURL));

    exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent e) {
        logger.debug("Exiting Utility");
        logger.info("Report Generation Utility Closed.");
        // Ends the JVM right away, the same result as closing the frame with EXIT_ON_CLOSE.
        System.exit(0);
      }
    });
    return exitMenuItem;
  }

  protected JMenuItem getCutMenuItem() {
    URL imgURL = null;

    logger.debug("Cut MenuItem");

    // DefaultEditorKit.CutAction works on whichever text component last had focus; setText then
    // replaces the label that the action supplied.
    cutMenuItem = new JMenuItem(new DefaultEditorKit.CutAction());
    cutMenuItem.setText("Cut");
    cutMenuItem.setEnabled(false);
    cutMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
    cutMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, ActionEvent.CTRL_MASK, true));
    imgURL = Thread.currentThread().getContextClassLoader().getResource("images/cut.png");
    cutMenuItem.setIcon(new ImageIcon(imgURL));
    return cutMenuItem;
  }

  protected JMenuItem getCopyMenuItem() {

    URL imgURL = null;
    logger.debug("Copy MenuItem");

    // Copy uses the editor kit's action in the same way, acting on the focused text component.
    copyMenuItem = new JMenuItem(new DefaultEditorKit.CopyAction());
    copyMenuItem.setText("Copy");
    copyMenuItem.setEnabled(false);
    copyMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
    copyMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK, true));
    imgURL = Thread.currentThread().getContextClassLoader().getResource("images/copy.png");
    copyMenuItem.setIcon(new ImageIcon(imgURL));
    return copyMenuItem;
  }

  protected JMenuItem getPasteMenuItem() {

    URL imgURL = null;
    logger.debug("Paste Menu Item");

    pasteMenuItem = new JMenuItem();
    pasteMenuItem.setText("Paste");
    pasteMenuItem.setEnabled(false);
    pasteMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
    pasteMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK, true));
    imgURL = Thread.currentThread().getContextClassLoader().getResource("images/paste.png");
    pasteMenuItem.setIcon(new ImageIcon(imgURL));
    return pasteMenuItem;
  }

  protected JMenuItem getRowDeleteMenuItem() {
    URL imgURL = null;

    logger.debug("Row Deleted MenuItem");

    // Fourth item of the Edit menu, so the tab painter reaches it as getMenuComponent(3).
    rowDeleteMenuItem = new JMenuItem();
    rowDeleteMenuItem.setText("Delete");
    rowDeleteMenuItem.setEnabled(false);
    rowDeleteMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
    imgURL = Thread.currentThread().getContextClassLoader().getResource("images/delete.png");
    rowDeleteMenuItem.setIcon(new ImageIcon(imgURL));
    return rowDeleteMenuItem;
  }

  /**
   * This method initializes Tools Menu Used to show list of tools menu items
   * @return JMenu
   */
  protected JMenu getApplicationUtility() {

    try {
      // Items in order: Reset, Data Capture, XML Generation and Settings. The last three each open
      // a fresh window content at tab 0, 1 or 2.
      toolMenu = new JMenu();
      toolMenu.setText("Utility");
      toolMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
      toolMenu.setMnemonic(KeyEvent.VK_U);
      toolMenu.add(getReSetMenuItem());
      toolMenu.add(getDataCapture());
      toolMenu.add(getXMLGeneration());
      toolMenu.add(getSetting());
    } catch (Exception ex) {
      logger.error("Problem in instantiating Tools Menu", ex);
    }
    return toolMenu;
  }

  /**
   * This method shows the Data Capture menu item Used to get dataCaptureMenuItem
   * @return JMenuItem
   */

  protected JMenuItem getDataCapture() {

    URL imgURL = null;
    try {
      dataCaptureMenuItem = new JMenuItem();
      dataCaptureMenuItem.setText("Data Capture");
      dataCaptureMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
      dataCaptureMenuItem.setEnabled(true);
      imgURL = Thread.currentThread().getContextClassLoader().getResource("images/data_entry_menu.gif");
      dataCaptureMenuItem.setIcon(new ImageIcon(imgURL));
      dataCaptureMenuItem.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {

          try {
            // A new instance builds its whole tab pane and panels with default flags, then
            // getBackJFrame installs them in the existing frame, so anything entered in the old
            // panels is no longer shown.
            ReportGenerationApplication application = new ReportGenerationApplication();
            SwingUtilities.updateComponentTreeUI(jFrame);
            application.getBackJFrame(jFrame, 0);

          } catch (Exception ex) {
            JOptionPane.showMessageDialog(jFrame, "Problem In Data Capture Menu Item.", "Error", JOptionPane.ERROR_MESSAGE);
          }
        }
      });
    } catch (Exception ex) {
      logger.error("Problem in instantiating generateXMLMenuItem", ex);
    }
    return dataCaptureMenuItem;
  }

  protected JMenuItem getXMLGeneration() {
    URL imgURL = null;
    try {
      xmlGenerationMenuItem = new JMenuItem();
      xmlGenerationMenuItem.setText("XML Generation");
      xmlGenerationMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
      xmlGenerationMenuItem.setEnabled(true);
      imgURL = Thread.currentThread().getContextClassLoader().getResource("images/xml_gen_menu.gif");
      xmlGenerationMenuItem.setIcon(new ImageIcon(imgURL));
      xmlGenerationMenuItem.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          try {
            ReportGenerationApplication application = new ReportGenerationApplication();
            SwingUtilities.updateComponentTreeUI(jFrame);
            // Same rebuild as Data Capture, but it opens at index 1, the XML Generation tab.
            application.getBackJFrame(jFrame, 1);

          } catch (Exception ex) {
            JOptionPane.showMessageDialog(jFrame, "Problem In XML Generation Menu Item.", "Error", JOptionPane.ERROR_MESSAGE);
          }
        }
      });
    } catch (Exception ex) {
      logger.error("Problem in instantiating structureMenuItem", ex);
    }
    return xmlGenerationMenuItem;

  }

  protected JMenuItem getSetting() {
    URL imgURL = null;
    try {
      settingMenuItem = new JMenuItem();
      settingMenuItem.setText("Settings");
      settingMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
      settingMenuItem.setEnabled(true);
      imgURL = Thread.currentThread().getContextClassLoader().getResource("images/setting_menu_img.gif");
      settingMenuItem.setIcon(new ImageIcon(imgURL));
      settingMenuItem.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          try {
            ReportGenerationApplication application = new ReportGenerationApplication();
            SwingUtilities.updateComponentTreeUI(jFrame);
            // Opens the rebuilt content at index 2, the Settings tab.
            application.getBackJFrame(jFrame, 2);

          } catch (Exception ex) {
            JOptionPane.showMessageDialog(jFrame, "Problem In Setting Menu Item.", "Error", JOptionPane.ERROR_MESSAGE);
          }
        }
      });
    } catch (Exception ex) {
      logger.error("Problem in instantiating structureMenuItem", ex);
    }
    return settingMenuItem;

  }

  /**
   * This method initializes Help Menu with the Help Contents item
   * @return JMenu
   */
  protected JMenu getHelpMenu() {

    helpMenu = new JMenu();
    helpMenu.setText("Help");
    helpMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
    helpMenu.setMnemonic(KeyEvent.VK_H);

    JMenuItem menuOfHelpMenu = new JMenuItem();

    try {
      menuOfHelpMenu.setText("Help Contents");
     
       menuOfHelpMenu.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent event) {
               // A relative path, resolved against the process's working directory by whichever
               // program opens it.
               String filePath = "RGU-Online_Help.chm";

               // Chooses a launcher by substring of the lowercased OS name; for example, "windows
               // 10" contains "win" and "mac os x" contains "mac".
               String operatingSystem = System.getProperty("os.name").toLowerCase();
               Runtime runTimeImage = Runtime.getRuntime();

               try {
                 if (operatingSystem.indexOf("win") >= 0) {

                   // On Windows, rundll32 with url.dll's FileProtocolHandler opens the file in the
                   // program associated with its extension.
                   runTimeImage.exec("rundll32 url.dll,FileProtocolHandler " + filePath);

                 } else

                 if (operatingSystem.indexOf("mac") >= 0) {

                   runTimeImage.exec("open " + filePath);

                 } else {

                   // On other systems, each listed program is tried in turn until one of them
                   // succeeds.
                   String[] browsers = {
                   "epiphany", "firefox", "mozilla", "konqueror", "netscape", "opera", "links", "lynx"};

                   // Build a command string which looks like "browser1 "url" || browser2 "url" ||..."
                   StringBuffer cmd = new StringBuffer();
                   // For the first two entries, the loop produces: epiphany "RGU-Online_Help.chm"
                   // || firefox "RGU-Online_Help.chm". The shell then runs each command only if
                   // the previous one failed.
                   for (int i = 0; i < browsers.length; i++)
                     cmd.append((i == 0 ? "" : " || ") + browsers[i] + " \"" + filePath + "\" ");

                   // Passing sh, -c and the string as separate array elements lets the shell, not
                   // Runtime.exec, interpret the quotes and the || operators.
                   runTimeImage.exec(new String[] {
                       "sh", "-c", cmd.toString()
                   });
                 }
               } catch (Exception excep) {
                 logger.error("Problem in opening Help Contents", excep);
                 JOptionPane.showMessageDialog(jFrame, "Problem In Opening Help Contents.", "Error", JOptionPane.ERROR_MESSAGE);
               }

             } 

           });

      menuOfHelpMenu.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
      URL imgURL = Thread.currentThread().getContextClassLoader().getResource("images/Help.png");
      menuOfHelpMenu.setIcon(new ImageIcon(imgURL));
    } catch (Exception ex) {
      logger.error("Problem in instantiating Save MenuItem", ex);
    }
    // The item is added after the try block, so it still appears in the menu even if setting its
    // icon failed.
    helpMenu.add(menuOfHelpMenu);
    return helpMenu;
  }


  // Application Utility Menu Items Code

  private JMenuItem getReSetMenuItem() {

    URL imgURL;
    try {
      // Built once per instance. Because getJJMenuBar makes a new Utility menu on each call, this
      // same item moves into whichever menu added it most recently.
      if (resetMenuItem == null) {
        resetMenuItem = new JMenuItem();
        resetMenuItem.setText("Reset");
        resetMenuItem.setFont(new Font("Calibri (Body)", Font.PLAIN, 11));
        imgURL = Thread.currentThread().getContextClassLoader().getResource("images/Log Out.png");
        resetMenuItem.setIcon(new ImageIcon(imgURL));
        resetMenuItem.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(java.awt.event.ActionEvent e) {

            try {
              ReportGenerationApplication application = new ReportGenerationApplication();
              SwingUtilities.updateComponentTreeUI(jFrame);
              // Reset rebuilds the content exactly as the Data Capture item does and opens tab 0.
              application.getBackJFrame(jFrame, 0);

            } catch (Exception ex) {
              JOptionPane.showMessageDialog(jFrame, "Problem In Restart Utility.", "Error", JOptionPane.ERROR_MESSAGE);
            }

          }
        });
      }
    } catch (Exception ex) {
      logger.error("Problem in Restart Utility", ex);
    }
    return resetMenuItem;
  }

  /**
   * An inner class, so doIt reads and writes the outer instance's fields and its shared
   * importOptionsDetailsVO.
   */
  class NextButtonListener implements ActionListener, KeyListener {

    public void doIt() {
      // Passes the frame and the panels that make up the Data Capture screen, so the controller
      // has both the window and the screen's parts.
      importOptionsDetailsVO.setFrame(jFrame);
      importOptionsDetailsVO.setParentpanel(dataEntry);
      importOptionsDetailsVO.setLeftpanel(leftPanel);
      importOptionsDetailsVO.setRightpanel(rightPanel);
      importOptionsDetailsVO.setImagePanel(imagePanel);
      // Version, source type and the menu-bar flag are fixed values copied on every press; only
      // the capture method below depends on the user's choice.
      importOptionsDetailsVO.setVersion("2.0");
      importOptionsDetailsVO.setSourceType("rgu");
      importOptionsDetailsVO.setChangeMenuBar(changeMenubar);

      // Checked in creation order. The ButtonGroup ensures only one button is selected, so exactly
      // one branch runs and the method recorded in the options object is replaced.
      if (dataEntryInXML.isSelected()) {

        importOptionsDetailsVO.setDataCaptureMethod("Data Entry in XML");

      } else if (importXML.isSelected()) {
        importOptionsDetailsVO.setDataCaptureMethod("Import XML");
      } else if (dataEntryInText.isSelected()) {
        importOptionsDetailsVO.setDataCaptureMethod("Data entry in Text files version 2.0");
      } else if (importText.isSelected()) {
        importOptionsDetailsVO.setDataCaptureMethod("Import Text");
      } else if (importSavedText.isSelected()) {
        importOptionsDetailsVO.setDataCaptureMethod("Import Saved Text");
      }
      // Logs the method string just stored; this is the value the controller receives.
      logger.info("Data capture method selected by user : " + importOptionsDetailsVO.getDataCaptureMethod());
      try {
        // passing the ImportOptionsDetailsVO object
        new DataCaptureViewController(importOptionsDetailsVO).actionPerformed();

      } catch (Exception ex) {

        // The exception is logged and reported to the user, and the Data Capture screen stays as it was.
        logger.error(ex.getMessage(), ex);
        JOptionPane.showMessageDialog(jFrame, "Problem In Opening Data Capture Screen.", "Error", JOptionPane.ERROR_MESSAGE);
      }
    }

    public void actionPerformed(ActionEvent e) {

      doIt();

    }

    public void keyTyped(KeyEvent evt) {

    }

    public void keyReleased(KeyEvent evt) {

    }

    public void keyPressed(KeyEvent evt) {

      // Enter on the focused Next button runs the same action as a click; the other two key
      // callbacks are left empty.
      if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        doIt();
      }
    }


  }

  /**
   * @param args
   */
  public static void main(String[] args) {

    try {
      // Logger setup runs before any window is built; if it throws, startup continues anyway.
      Utility.initLogger();

    } catch (Exception ex) {

    }
    // The window is built and shown on the Swing event dispatch thread.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        // The settings file handler is constructed with this file name before the window is built.
        PropertiesFileHandler handler = new PropertiesFileHandler("Settings.properties");
        ReportGenerationApplication application = new ReportGenerationApplication();
        // getJFrame builds the whole component tree and the menu bar before setVisible shows the
        // frame, so both exist before the first paint.
        application.getJFrame().setVisible(true);
      }
    });

  }

}
