package app.callbacks;

/**
 * Receives the outcome of reading a picked file into memory (MediaUtils.downloadInBackground):
 * either the whole content, or word that it passed the size limit or could not be read. Both arrive
 * on the main thread.
 */
public interface ResultCallback {

    void onFileBytes(byte[] bytes);

    void onFileTooLarge();
}
