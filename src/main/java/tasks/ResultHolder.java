/*
 * Stores one result plus a completed flag. setResult sets the flag even for a null result, so a
 * null result still differs from one never set.
 */
package tasks;

public class ResultHolder {
    private boolean complete;
    private Object result;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    public Object getResult() {
        return result;
    }
}
