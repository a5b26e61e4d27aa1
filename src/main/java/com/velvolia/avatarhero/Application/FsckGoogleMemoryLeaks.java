package com.velvolia.avatarhero.Application;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/** 
 * Turns off the default use of caches for URL connections when constructed.
 */ 
public class FsckGoogleMemoryLeaks extends URLConnection { 
     protected FsckGoogleMemoryLeaks(URL url) { 
       super(url); 
       // Although this is an instance method, it sets the process-wide default, so every
       // URLConnection created later starts with caching off.
       setDefaultUseCaches(false); 
     } 
     @Override 
     public void connect() throws IOException { 
       // does nothing. 
    } 
}
