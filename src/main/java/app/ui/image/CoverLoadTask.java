/*
 * Decodes a drawable resource into a cover bitmap on a background thread and puts it into an
 * ImageView on the UI thread. The constructor records the view's measured size, and it holds both
 * the Context and the view through weak references so that a pending task does not keep them
 * alive. doInBackground picks a maximum decode size from the app's memory class, shrinks it to the
 * measured view size while keeping the cover aspect ratio, and then asks ImageUtils to decode a
 * sampled bitmap. Any error is wrapped in the TaskResult rather than thrown, so onPostExecute
 * either sets the bitmap or logs the error.
 */
package app.ui.image;

import util.ImageUtils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.widget.ImageView;

import common.ErrorLog;
import common.task.TaskResult;

import java.lang.ref.WeakReference;

public class CoverLoadTask extends AsyncTask<Integer, Point, TaskResult<Bitmap>>
{
    public static final String logTag = "a";

    public WeakReference<Context> contextRef;
    public WeakReference<ImageView> imageRef;

    public Point targetSize = new Point();

    // Height to width ratio of a cover image
    public double aspectRatio = (double) 205 / 320;

    public CoverLoadTask(Context context, ImageView imageView)
    {
        contextRef = new WeakReference<>(context);
        imageRef = new WeakReference<>(imageView);

        // The size is read on the calling thread at construction time; a view that has not been
        // laid out yet gives 0, and this skips the shrink step later.
        targetSize.x = imageView.getMeasuredWidth();
        targetSize.y = imageView.getMeasuredHeight();
    }

    @Override
    public TaskResult<Bitmap> doInBackground(Integer... resourceIds)
    {
        try
        {
            Context context = ImageUtils.deref(contextRef);

            if(context == null)
            {
                // If the context has been collected, the result is a null bitmap, and
                // onPostExecute then leaves the view unchanged.
                return new TaskResult<>((Bitmap)null);
            }

            Point maximumSize = new Point();

            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            // The memory class is the approximate per-app heap limit in megabytes.
            int memoryClass = manager.getMemoryClass();

            // Decode size is chosen by the heap available to the app
            if(memoryClass >= 192)
            {
                // Each preset keeps the 205/320 ratio: for example, 256 × 0.640625 = 164.
                maximumSize.set(256, 164);
            }
            else if(memoryClass >= 128)
            {
                maximumSize.set(192, 123);
            }
            else if(memoryClass >= 96)
            {
                maximumSize.set(160, 103);
            }
            else if(memoryClass >= 64)
            {
                maximumSize.set(144, 93);
            }
            else if(memoryClass >= 48)
            {
                maximumSize.set(128, 82);
            }
            else
            {
                maximumSize.set(96, 62);
            }

            // Shrink to the measured view size, keeping the aspect ratio
            if(targetSize.x != 0 && targetSize.y != 0)
            {
                // Only one axis is adjusted. For a 150×100 view with a 192×123 maximum, the width
                // is too large, so the size becomes 150×(int)96.09 = 150×96. For a 200×100 view,
                // the width fits but the height does not, so the size becomes (int)(100 /
                // 0.640625) = 156, giving 156×100.
                if (maximumSize.x > targetSize.x)
                {
                    maximumSize.set(targetSize.x, (int) (targetSize.x * aspectRatio));
                }
                else if (maximumSize.y > targetSize.y)
                {
                    maximumSize.set((int)(targetSize.y / aspectRatio), targetSize.y);
                }
            }

            // Only the first resource id passed to execute is decoded.
            return new TaskResult<>(ImageUtils.decodeSampled(context.getResources(), resourceIds[0], maximumSize.x, maximumSize.y));
        }
        catch(Exception ex)
        {
            // Returning the exception lets onPostExecute log it on the UI thread.
            return new TaskResult<Bitmap>(ex);
        }
    }

    @Override
    public void onPostExecute(TaskResult<Bitmap> result)
    {
        try
        {
            // Runs on the UI thread; a null bitmap with no error leaves the view unchanged.
            if (result.getError() == null)
            {
                Bitmap image = result.value;
                // The view may have been collected while the decode ran, in which case the bitmap
                // is dropped.
                ImageView imageView = ImageUtils.deref(imageRef);

                if(imageView != null)
                {
                    if(image != null)
                    {
                        imageView.setImageBitmap(image);
                    }
                }
            }
            else
            {
                ErrorLog.log(logTag, result.getError());
            }
        }
        catch(Exception ex)
        {
            ErrorLog.log(logTag, ex);
        }
    }
}
