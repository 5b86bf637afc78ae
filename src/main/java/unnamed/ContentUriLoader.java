package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Opens streams for resources with a content {@link android.net.Uri}. */
class ContentUriLoader extends RequestHandler {
  final Context context;

  ContentUriLoader(Context context) {
    this.context = context;
  }

  /**
   * The resolver throws FileNotFoundException when the URI cannot be opened.
   */
  InputStream getInputStream(Request resource) throws FileNotFoundException {
    return context.getContentResolver().openInputStream(resource.uri);
  }

  /**
   * Content streams are always reported with source DISK; the networkPolicy argument is ignored.
   */
  @Override
  public Result load(Request resource, int networkPolicy) throws IOException {
    return new Result(getInputStream(resource), Picasso.LoadedFrom.DISK);
  }

  /**
   * Only the content scheme matches; any other scheme, or none, gives false.
   */
  @Override public boolean canHandleRequest(Request resource) {
    return ContentResolver.SCHEME_CONTENT.equals(resource.uri.getScheme());
  }
}
