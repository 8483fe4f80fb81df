package com.Garletix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AboutActivity extends Activity {
	
	private String copyrightS = "v2025.04"+
			"\n©2015 Jane Example"+
            "\nSampletown"+
            "\n00º 00'N  000ºW";

	private String appName = "Garletix"+
			"\n";

	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

         // A blank line separates the version block from the disclaimer.
         copyrightS = copyrightS + "\n\n";
         copyrightS = copyrightS + "Free for non-commercial use\n";
         copyrightS = copyrightS + "\n";
         copyrightS = copyrightS + "Warranty disclaimer:\n";
         copyrightS = copyrightS + "Use at your own risk.\n";
         copyrightS = copyrightS + "Results have been checked,\n";
         copyrightS = copyrightS + "but however, the programs may contain errors.\n";

        TextView texv = findViewById(R.id.textViewCopyright);
        // appName ends in a newline, so the name sits on its own line above the version.
        texv.setText(appName+copyrightS);

        Button btnWeb = findViewById(R.id.buttonWeb);
        btnWeb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		        // The system picks an app, usually a browser, to handle the https link.
		        Intent intent = new Intent(Intent.ACTION_VIEW);
		        intent.setData(Uri.parse("https://nav-docs.example/"));
		        startActivity(intent);
			}
		});

        Button btnWeb_paper = findViewById(R.id.buttonWeb_paper);
        // The label set here replaces whatever text the layout gave this button.
        btnWeb_paper.setText("The Garletix\n");
        btnWeb_paper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		        Intent intent = new Intent(Intent.ACTION_VIEW);
		        intent.setData(Uri.parse("https://nav-docs.example/Home/papers"));
		        startActivity(intent);				
			}
		});                
  
	}


	
}
