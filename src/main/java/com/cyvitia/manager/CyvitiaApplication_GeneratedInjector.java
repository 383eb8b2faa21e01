package com.cyvitia.manager;

public interface CyvitiaApplication_GeneratedInjector {
  void injectCyvitiaApplication(CyvitiaApplication cyvitiaApplication);
}
