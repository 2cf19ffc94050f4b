/*
 * Unchecked exception for reading gatherer values before they are ready; its text is MESSAGE and
 * TIP joined by a newline.
 */
package instal.gcmlib.Core.Registration.Information.Exceptions;

public class InformationGathererNotReadyException extends RuntimeException {

    public static final String MESSAGE = "Information gatherer not ready yet";

    public static final String TIP = "you must use the gatherInfo(callback) method instead of calling getters directly";

    public InformationGathererNotReadyException(){
        super(MESSAGE+"\n"+TIP);
    }
}
