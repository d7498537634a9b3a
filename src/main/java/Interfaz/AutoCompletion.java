package Interfaz;

import javax.swing.JComboBox;

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

// Completes what is typed into an editable combo with the first item that starts with it
public class AutoCompletion
{
    public AutoCompletion(JComboBox combo)
    {
        AutoCompleteDecorator.decorate(combo);
    }
}
