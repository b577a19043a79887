/*
 * Runnable that deletes a file through FileUtils using the cache's directory. When deleteParent is
 * set, it also passes parentDir and a File built from the path returned by
 * ObjectStoreHelper.resolve(false) to FileUtils.deleteFile.
 */
package app.db.proxy;

import app.db.proxy.realmcore.ObjectStoreHelper;

import java.io.File;

public class FileDeleteTask implements Runnable {
  public final File file;
  public final String parentDir;
  public final boolean deleteParent;
  public final CacheDirectory cache;

  public FileDeleteTask(File file, CacheDirectory cache, boolean deleteParent, String parentDir) {
    this.file = file;
    this.cache = cache;
    this.parentDir = parentDir;
    this.deleteParent = deleteParent;
  }

  @Override
  public void run() {
    if (file != null) {
      FileUtils.deleteFile(cache.directory, file);
    }
    if (deleteParent) {
      // A null cache or a null resolved path throws NullPointerException before the second
      // deletion starts.
      if (cache == null) {
        throw new NullPointerException();
      }
      if (ObjectStoreHelper.resolve(false) == null) {
        throw new NullPointerException();
      }
      File realmDirectory = new File(ObjectStoreHelper.resolve(false));
      FileUtils.deleteFile(parentDir, realmDirectory);
    }
  }
}
