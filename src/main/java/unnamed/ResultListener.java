/*
 * Callback that receives one ResultData each time a result is delivered.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultData result);
}
