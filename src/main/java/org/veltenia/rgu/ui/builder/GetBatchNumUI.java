/*
 * Shows a wizard step that asks for a batch number, an original batch ID and a batch type, reusing
 * the frame and panels handed over in ImportOptionsDetailsVO. getBatchNum clears those shared
 * panels and lays out three label-and-field rows and a back/next button row with absolute
 * coordinates. Each button gets two instances of one listener class, one for actions and one for
 * keys, so a click and Enter both run the same doIt. Back hands control to MapDataFile. Next
 * validates the fields, records them in a BatchNumberVO and passes that object on to SavingXmlUI.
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
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

import org.apache.log4j.Logger;
import org.veltenia.rgu.ui.common.OvalBorder;
import org.veltenia.rgu.vo.ui.BatchNumberVO;
import org.veltenia.rgu.vo.ui.ImportFileDetailsVO;
import org.veltenia.rgu.vo.ui.ImportOptionsDetailsVO;

public class GetBatchNumUI {
	
	
	Logger logger = Logger.getLogger(GetBatchNumUI.class);
	ImportOptionsDetailsVO importOptionsDetailsVO;
	JFrame jFrame ;
	private JPanel batchNumPanel=null;
    private JPanel imagePanel=null;
	private JPanel rightPanel=null;
	private JPanel bottomPanel=null;
	private JPanel nextPanel=null;
	private String dataSourceType;

	private String reportingFormat;

	private JTextField batchNum = null;

	private JTextField orgBatchID = null;

	private JTextField batchType = null;

	private JButton nextButton;
	private JButton previousButton;
	ImportFileDetailsVO importFileDetailsVO;
	BatchNumberVO batchNumberVO;
	ClassLoader classLoader = null;
	URL nextUrl=null;
	URL backUrl=null;
	/**
	 * Only copies references out of the options object. getBatchNum fills exactly these panels,
	 * and the listeners read the fields it creates, so it must run before any button event.
	 */
	public GetBatchNumUI (ImportOptionsDetailsVO importOptionsDetailsVO,ImportFileDetailsVO importFileDetailsVO){
		this.dataSourceType = importOptionsDetailsVO.getDataSourceType();
		this.reportingFormat = importOptionsDetailsVO.getReportingFormat();
		this.importFileDetailsVO = importFileDetailsVO;
		this.importOptionsDetailsVO = importOptionsDetailsVO;
		this.jFrame = importOptionsDetailsVO.getFrame();
		this.batchNumPanel = importOptionsDetailsVO.getParentpanel();
		this.rightPanel = importOptionsDetailsVO.getRightpanel();
		this.imagePanel = importOptionsDetailsVO.getImagePanel();
		this.bottomPanel = importOptionsDetailsVO.getBottomPanel();
		
	}
	
	
	public void getBatchNum (){
		classLoader= Thread.currentThread().getContextClassLoader();
		// Clearing every shared panel first lets the same panels be reused across wizard steps
		// without widgets left over from the previous screen.
		batchNumPanel.removeAll();
		imagePanel.removeAll();
		rightPanel.removeAll();
		bottomPanel.removeAll();
		// With a null layout each child's setLocation and setSize decide its placement. The rows
		// stack at y 5, 45 and 85, and the button row sits at y 140.
		imagePanel.setLayout(null);
		JLabel label = new JLabel("Enter Batch Number : ");
		label.setFont(new Font("",Font.PLAIN, 15));
		label.setLocation(10,5);
		label.setSize(250,25);
		
		batchNum = new JTextField(40);
		batchNum.setLocation(250,5);
		batchNum.setSize(200,25);
		
		imagePanel.add (label);
		imagePanel.add (batchNum);
		
		imagePanel.setLocation(40,5);
		imagePanel.setSize(600,40);
		
		rightPanel.setLayout(null);
		JLabel label1 = new JLabel("Enter Original Batch ID : ");
		label1.setFont(new Font("",Font.PLAIN, 15));
		label1.setLocation(10,5);
		label1.setSize(250,25);
		
		orgBatchID = new JTextField(40);
		orgBatchID.setLocation(250,5);
		orgBatchID.setSize(200,25);
		
		rightPanel.add (label1);
		rightPanel.add (orgBatchID);
		
		rightPanel.setLocation(40,45);
		rightPanel.setSize(600,40);
		
		bottomPanel.setLayout(null);
		JLabel label2 = new JLabel("Enter Batch Type : ");
		label2.setFont(new Font("",Font.PLAIN, 15));
		label2.setLocation(10,5);
		label2.setSize(250,25);

		batchType = new JTextField(40);
		batchType.setLocation(250,5);
		batchType.setSize(200,25);

		bottomPanel.add (label2);
		bottomPanel.add (batchType);
		bottomPanel.setBorder(new LineBorder(Color.white));
		bottomPanel.setLocation(40,85);
		bottomPanel.setSize(600,40);

		nextPanel = new JPanel();
		nextPanel.setLayout(null);
		
		backUrl =classLoader.getResource("images/btn_back.gif");
		previousButton = new JButton(new ImageIcon(backUrl));
		previousButton.setBackground(Color.decode("#CDC9C9"));
		previousButton.setBorder(new OvalBorder());
		previousButton.setActionCommand("previous");
		previousButton.setLocation(60,3);
		previousButton.setSize (68,26);
		previousButton.addFocusListener(new FocusListener() {
			public void focusLost(FocusEvent e) {
				previousButton.setBorder(new OvalBorder(6,6,Color.gray,Color.gray));
			}
			public void focusGained(FocusEvent e) {
				previousButton.setBorder(new OvalBorder(6,6,Color.red,Color.red));
			}
		});
		// Enter pressed while the button has focus arrives through keyPressed, and a mouse click
		// arrives through actionPerformed. Both paths end in doIt.
		previousButton.addKeyListener(new BackButtonListener());
		previousButton.addActionListener(new BackButtonListener());
		
		nextUrl = classLoader.getResource("images/btn_next.gif");
		nextButton = new JButton(new ImageIcon(nextUrl)); 
		nextButton.setBackground(Color.decode("#CDC9C9"));
		nextButton.addFocusListener(new FocusListener() {
		public void focusLost(FocusEvent e) {
			nextButton.setBorder(new OvalBorder(6,6,Color.gray,Color.gray));
		}

		public void focusGained(FocusEvent e) {
			nextButton.setBorder(new OvalBorder(6,6,Color.red,Color.red));
		}
		});
		nextButton.addKeyListener(new NextButtonListener());
		nextButton.addActionListener(new NextButtonListener());
		nextButton.setBorder(new OvalBorder());
		nextButton.setLocation(150,3);
		nextButton.setSize (68,26);
		
		nextPanel.add(previousButton);		
		nextPanel.add (nextButton);
		nextPanel.setBackground(Color.white);
		
		nextPanel.setLocation(140,140);
		nextPanel.setSize(250,40);
		
		batchNumPanel.add(imagePanel);
		batchNumPanel.add(rightPanel);		
		batchNumPanel.add(bottomPanel);
		batchNumPanel.add(nextPanel);
		
		// With null layouts there is no layout pass to wait for, so a repaint draws the newly
		// placed children.
		jFrame.repaint();
		jFrame.requestFocus();
		
	}
	public class BackButtonListener implements ActionListener, KeyListener{

		/**
		 * Builds a new MapDataFile from the same two value objects, calls getSavingErrorMessage on
		 * it, and then repaints the shared frame.
		 */
		public void doIt() {
			logger.info("Back to velidation check.");
			MapDataFile  mapDataFile =new MapDataFile(importOptionsDetailsVO,importFileDetailsVO);
			mapDataFile.getSavingErrorMessage();
			jFrame.repaint();
		}

		public void actionPerformed(ActionEvent e) {
				doIt();
			
		}

		public void keyTyped(KeyEvent e) {
				
				
		}

		public void keyReleased(KeyEvent e) {
				
		}

		public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					doIt();
					
				}	
		}
	}

	class NextButtonListener implements ActionListener, KeyListener{
		/**
		 * This screen's panels are written back into the options object before any validation
		 * runs, so they are stored there even when the input is rejected.
		 */
		public void doIt() {	
			batchNumberVO = new BatchNumberVO();
			importOptionsDetailsVO.setRightpanel(rightPanel);
			importOptionsDetailsVO.setBottomPanel(bottomPanel);
			importOptionsDetailsVO.setImagePanel(imagePanel);
			importOptionsDetailsVO.setParentpanel(batchNumPanel);
		try{
			// Only the first failing check is reported, in this order: all three fields non-empty,
			// batch number at most 8 characters, original ID at most 10, type exactly 1, original
			// ID parses as a long, and type is N, R or D in any case. For example, "123", "12a"
			// and "n" pass every length check and stop at the numeric parse.
			if (batchNum.getText() != null && !batchNum.getText().equalsIgnoreCase("") && orgBatchID.getText() != null && !orgBatchID.getText().equalsIgnoreCase("") && batchType.getText() != null && !batchType.getText().equalsIgnoreCase("")) {
				if (batchNum.getText().length() > 8) {
					JOptionPane.showMessageDialog(jFrame,"Maximum length of Batch Number should be 8.", "Error",JOptionPane.ERROR_MESSAGE);

				} else if (orgBatchID.getText().length() > 10) {
					JOptionPane.showMessageDialog(jFrame,"Maximum length of Original Batch ID should be 10.", "Error",JOptionPane.ERROR_MESSAGE);

				} else if (batchType.getText().length() != 1) {
					JOptionPane.showMessageDialog(jFrame,"Batch Type length should be 1.", "Error",JOptionPane.ERROR_MESSAGE);

				} else {
					try {
					 // Only whether the parse succeeds matters; the value is discarded, so signed
					 // text such as "-12" is accepted.
					 Long.parseLong(orgBatchID.getText());
					 if(!batchType.getText().equalsIgnoreCase("N") && !batchType.getText().equalsIgnoreCase("R") && !batchType.getText().equalsIgnoreCase("D")){
						JOptionPane.showMessageDialog(jFrame,"Batch Type permitted only for N,R and D", "Error",JOptionPane.ERROR_MESSAGE);
						
					 }else{
						// The text is stored exactly as typed, so a lower-case type such as "r" is
						// passed on unchanged.
						batchNumberVO.setBatchNum(batchNum.getText());
						batchNumberVO.setOrigBatchID(orgBatchID.getText());
						batchNumberVO.setBatchType(batchType.getText());
				
						logger.info("Batch Number entered by user : "+batchNum.getText());
						logger.info("Original Batch ID entered by user : "+orgBatchID.getText());
						logger.info("Batch Type entered by user : "+batchType.getText());
						
						// Control moves to the saving screen only when every check has passed,
						// carrying the newly filled BatchNumberVO.
						SavingXmlUI savingXmlUI=new SavingXmlUI(importOptionsDetailsVO,importFileDetailsVO,batchNumberVO);
						savingXmlUI.getSavingXMLDirectory();
					 
					 }
					}catch (NumberFormatException e) {
						JOptionPane.showMessageDialog(jFrame,"Original Batch ID should be Numeric.", "Error",JOptionPane.ERROR_MESSAGE);

					}
				}
				
			} else {
				JOptionPane.showMessageDialog(jFrame,"Please enter data in all fields.", "Error",JOptionPane.ERROR_MESSAGE);

			}
			}catch (NullPointerException e) {
				e.getMessage();
				
			}	 
		}
		public void actionPerformed(ActionEvent e) {
					doIt();
		}

		public void keyTyped(KeyEvent e) {				
		}

		public void keyReleased(KeyEvent e) {				
		}

		/**
		 * Only Enter triggers the step; every other key is ignored.
		 */
		public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					doIt();
				}	
		}
	}
}
