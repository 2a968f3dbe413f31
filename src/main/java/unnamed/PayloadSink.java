/*
 * Callback interface that receives a payload either as text or as raw bytes.
 */
package unnamed;

public interface PayloadSink {
    void onText(String text);

    void onBytes(byte[] data);
}
