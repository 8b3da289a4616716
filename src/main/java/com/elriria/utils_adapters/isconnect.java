/*
 * Checks whether the device has an active network connection, shows a one-button alert dialog on
 * the given activity, and fetches a URL to read its reported content length. The three methods are
 * independent and share only the context and activity passed to the constructor.
 */
package com.elriria.utils_adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class isconnect
{
	Context context;
	Activity activity;
	/**
	 * Public and replaced on every conectt call, so it holds the most recent request built there.
	 */
	public HttpGet httpGet;
	public isconnect (Context context, Activity activity)
	{
		this.context=context;
		this.activity=activity;
	}
	public boolean isConnected()
	{
		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		// A null NetworkInfo means no active network, which also yields false.
		if (networkInfo != null && networkInfo.isConnected())
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	public void msg(String msg,String ok)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage( msg)
		.setPositiveButton(ok, new DialogInterface.OnClickListener() {
				// Left empty; pressing the positive button still dismisses the dialog.
				public void onClick(DialogInterface dialog, int id) {
					
					// تمت دیدن پاپ آپ
					
				}
			});
		                                    // Create the AlertDialog
		AlertDialog dialog = builder.create();

		dialog.show();
	}
	// Returns the content length reported for the given URL, or 0 if the request fails
	public long conectt(String url)
	{
		// Stays 0 if execute or getEntity throws; a server that reports no length gives -1
		// instead.
		long length=0;

		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpResponse response;
		try
		{

			try
			{
				httpGet = new HttpGet(url);
				response = httpClient.execute(httpGet);
				length = response.getEntity().getContentLength();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
		finally
		{
			// Runs even after a failure, closing the connections of this per-call client.
			httpClient.getConnectionManager().shutdown();
		}
		return length;
	}


}
