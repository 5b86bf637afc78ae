package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Opens streams for resources with a content {@link android.net.Uri}. */
class ContentUriLoader extends Loader {
  final Context context;

  ContentUriLoader(Context context) {
    this.context = context;
  }

  /**
   * The resolver throws FileNotFoundException when the URI cannot be opened.
   */
  InputStream openInputStream2(ResourceRequest resource) throws FileNotFoundException {
    return context.getContentResolver().openInputStream(resource.uri);
  }

  /**
   * Content streams are always reported with source DISK; the index argument is ignored.
   */
  @Override
  public Result fetch(ResourceRequest resource, int index) throws IOException {
    return new Result(openInputStream2(resource), ResourceLoading.Source.DISK);
  }

  /**
   * Only the content scheme matches; any other scheme, or none, gives false.
   */
  @Override public boolean canHandle(ResourceRequest resource) {
    return ContentResolver.SCHEME_CONTENT.equals(resource.uri.getScheme());
  }
}
