#!/bin/sh
# Unpacks the AARs and links the resources.
set -e
cd target; mkdir -p classes gen
P=com.lxj.xpopup; S=
for a in aar/*.aar; do
  d=${a%.aar}; mkdir -p $d/res; (cd $d && jar xf ../../$a)
  [ -f $d/classes.jar ] && (cd classes && jar xf ../$d/classes.jar)
  case $a in *pictureselector*|*appcompat*) continue; esac
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml); S="$S -S $d/res"
done
find aar -path '*/values*.xml' | xargs sed -i 's/<id name=/<item type="id" name=/; s/ parent="Theme.AppCompat[^"]*"//'
aapt p -fm --auto-add-overlay --custom-package com.xigrji.ec --extra-packages $P -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk
javac -d classes $(find gen -name R.java)
